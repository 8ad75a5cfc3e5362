// Stand-in for FirebaseUI's database module, which can't be used here (its POM imports a BOM
// that is not served, and it links against the real database client): the query and record
// class that a FirebaseRecyclerAdapter lists.
package com.firebase.ui.database

import com.google.firebase.database.Query

class FirebaseRecyclerOptions<T> private constructor(
    internal val query: Query,
    internal val modelClass: Class<T>
) {
    class Builder<T> {
        private var options: FirebaseRecyclerOptions<T>? = null

        fun setQuery(query: Query, modelClass: Class<T>) = apply {
            options = FirebaseRecyclerOptions(query, modelClass)
        }

        fun build() = options!!
    }
}
