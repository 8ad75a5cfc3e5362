// Stand-in for FirebaseUI's database module, which can't be used here (its POM imports a BOM
// that is not served, and it links against the real database client): a RecyclerView adapter
// over the children of the options' query, in the query's order, while it listens.
package com.firebase.ui.database

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

abstract class FirebaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    private val options: FirebaseRecyclerOptions<T>
) : RecyclerView.Adapter<VH>() {
    private var items = emptyList<T>()

    private val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            items = snapshot.children.map { it.getValue(options.modelClass)!! }
            // The whole list rebinds on any change; FirebaseUI notifies per item.
            notifyDataSetChanged()
        }

        override fun onCancelled(error: DatabaseError) {}
    }

    fun startListening() {
        options.query.addValueEventListener(listener)
    }

    fun stopListening() {
        options.query.removeEventListener(listener)
    }

    override fun getItemCount() = items.size

    fun getItem(position: Int) = items[position]

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, items[position])

    protected abstract fun onBindViewHolder(holder: VH, position: Int, model: T)
}
