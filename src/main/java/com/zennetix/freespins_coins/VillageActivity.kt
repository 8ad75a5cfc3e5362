/*
 * Shows village records from the Cost_Calculator/Villages node of the Firebase Realtime Database
 * in a RecyclerView, filtered by a spinner of number ranges or by a search term. onCreate binds
 * the views, schedules the reveal of the main content behind a preloader, and attaches a value
 * listener to Villages. Each answer from that listener rebuilds the spinner. A spinner selection
 * builds a Query, checks once whether it is empty, and installs a new VillageAdapter on it.
 * Submitting the search box starts a new instance that carries the term in the "search" extra,
 * which that instance reads in search mode. Swipe-to-refresh rebuilds the adapter after one
 * second, and onDestroy removes the listeners and pending callbacks.
 */
package com.zennetix.freespins_coins

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.zennetix.freespins_coins.adapter.SpinnerAdapter
import com.zennetix.freespins_coins.adapter.VillageAdapter
import com.zennetix.freespins_coins.firebase.FirebaseVillage
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class VillageActivity : BaseActivity() {

    private lateinit var reload: Button
    private lateinit var showrecycler: LinearLayout
    private lateinit var preloadgif: ImageView
    private lateinit var preloadimage: ImageView
    /**
     * Milliseconds the preloader stays up, read once in onCreate when the reveal is scheduled.
     */
    private var preloading = 3000
    /**
     * Current list adapter. It is null until the first spinner selection, so rearrangeItems does
     * nothing before then.
     */
    var adapter: VillageAdapter? = null

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var searchhead: LinearLayout
    lateinit var headtext: TextView
    lateinit var cardviewhead: LinearLayout
    lateinit var preloader: RelativeLayout
    lateinit var recyclerView: RecyclerView
    /**
     * Root of every query here. Each filter orders its children by the Village_Number field.
     */
    val mbase: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Cost_Calculator").child("Villages")
    lateinit var searchView: SearchView
    /**
     * Extras of the launching intent. They are non-null when that intent carries any extras, such
     * as the "search" term a submit puts in.
     */
    var searchable: Bundle? = null
    /**
     * Query of the latest spinner selection. Every branch of the selection handler sets it before
     * the non-null reads further down.
     */
    var query: Query? = null
    lateinit var error: LinearLayout
    private lateinit var spinner: Spinner
    lateinit var showspinner: LinearLayout
    lateinit var errorsearchtext: TextView
    /**
     * Kept so onDestroy can detach the exact listener that onCreate registered.
     */
    private lateinit var villagesListener: ValueEventListener
    /**
     * Main-looper handler used for both delayed tasks, so onDestroy can cancel them together.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Opens a fresh instance with no extras and finishes this one. The search term is dropped, so
     * the new spinner lists all villages at position 0.
     */
    private fun restartActivity(activity: VillageActivity, view: View) {
        activity.startActivity(Intent(activity, VillageActivity::class.java))
        activity.finish()
    }

    // Hides the preloader and reveals the search header, spinner and list
    private fun showMainContent(activity: VillageActivity, fadeout: Animation, fadein: Animation) {
        activity.adViewBanner()
        activity.preloader.visibility = View.GONE
        activity.preloadimage.startAnimation(fadeout)
        activity.cardviewhead.visibility = View.GONE
        activity.searchhead.visibility = View.VISIBLE
        // The spinner stays hidden when the query has already found nothing.
        if (activity.error.visibility != View.VISIBLE) activity.showspinner.visibility = View.VISIBLE
        activity.showrecycler.visibility = View.VISIBLE
        activity.showrecycler.startAnimation(fadein)
        activity.searchView.inputType = (InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        activity.searchView.queryHint = activity.getString(R.string.villagenumber)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun rearrangeItems(options: FirebaseRecyclerOptions<FirebaseVillage>) {
        // The old adapter stops listening before it is replaced, and the recycled view pool is
        // cleared so holders made for the old adapter are not reused by the new one.
        if (adapter != null) {
            adapter!!.stopListening()
            adapter = VillageAdapter(options)
            recyclerView.recycledViewPool.clear()
            adapter!!.notifyDataSetChanged()
            adapter!!.startListening()
            swipeRefreshLayout.isRefreshing = false
            recyclerView.adapter = adapter
        }
    }

    /**
     * Delays the rebuild by 1000 ms on the shared handler, so a refresh still pending at onDestroy
     * is dropped.
     */
    private fun postRearrangeItems(activity: VillageActivity, options: FirebaseRecyclerOptions<FirebaseVillage>) {
        handler.postDelayed({ refreshItems(activity, options) }, 1000)
    }

    /**
     * Clears the pull indicator first, because rearrangeItems only clears it when an adapter
     * already exists.
     */
    private fun refreshItems(activity: VillageActivity, options: FirebaseRecyclerOptions<FirebaseVillage>) {
        activity.swipeRefreshLayout.isRefreshing = false
        activity.rearrangeItems(options)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.village)
        activityTransition()
        backButtonPressedDispatcher()
        menuToolbar(getString(R.string.cardmain13), "")

        val fadeout = AnimationUtils.loadAnimation(this, R.anim.fade_out_loading)
        val fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in_loading)
        recyclerView = findViewById(R.id.listvillage)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        showrecycler = findViewById(R.id.showrecycler)
        preloadimage = findViewById(R.id.preloadimage)
        preloadgif = findViewById(R.id.preloadgif)
        preloader = findViewById(R.id.preloader)
        headtext = findViewById(R.id.headtext)
        cardviewhead = findViewById(R.id.cardviewhead)
        searchhead = findViewById(R.id.searchhead)
        searchView = findViewById(R.id.searchView)
        error = findViewById(R.id.error)
        reload = findViewById(R.id.reload)
        showspinner = findViewById(R.id.showspinner)
        spinner = findViewById(R.id.spinner)
        errorsearchtext = findViewById(R.id.errorsearchtext)
        headtext.text = getString(R.string.splashscreen_loading)
        // The list, search header, error view and spinner start hidden. showMainContent and the
        // spinner handlers reveal them later.
        showrecycler.visibility = View.GONE
        searchhead.visibility = View.GONE
        error.visibility = View.GONE
        showspinner.visibility = View.GONE

        // Glide is given the application context, so these image requests are not bound to this
        // activity's lifecycle.
        Glide.with(applicationContext).asGif().load(R.drawable.loading).into(preloadgif)
        Glide.with(applicationContext).asDrawable().load(R.drawable.speederpreload).into(preloadimage)
        // The main content appears after a fixed 3000 ms, whether or not the database has answered
        // by then, unless onDestroy came first.
        handler.postDelayed({ showMainContent(this, fadeout, fadein) }, preloading.toLong())

        // A submitted search arrives here as the "search" extra of the intent that started this
        // instance.
        searchable = intent.extras

        // Turns off forced syncing of Villages, so the client keeps this data fresh only while
        // listeners are attached.
        mbase.keepSynced(false)

        // This listener stays attached until onDestroy, so every change under Villages rebuilds the
        // spinner list, replaces its adapter and resets the selection to 0. That in turn recreates
        // the list adapter.
        villagesListener = mbase.addValueEventListener(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                // Errors are only logged. After a cancel this listener delivers no data, so no
                // spinner or list is built from it.
                Log.d("VillageActivity", "VillageActivity: " + databaseError.message)
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Count of direct children of Villages, for example 650. It labels the last
                // spinner entry and bounds that entry's range, giving 500 to 650.
                val result: Long = dataSnapshot.childrenCount

                val Spinnerlist = arrayOf(
                    getString(R.string.villagesearchsearch),
                    getString(R.string.villagesearchone),
                    getString(R.string.villagesearchtwo),
                    getString(R.string.villagesearchthree),
                    getString(R.string.villagesearchfour),
                    getString(R.string.villagesearchfive),
                    getString(R.string.villagesearchsix),
                    getString(R.string.villagesearchseven, result.toString())
                )
                // One icon per label, index-aligned with Spinnerlist. SpinnerAdapter receives both
                // arrays.
                val imageList = intArrayOf(
                    R.mipmap.village,
                    R.mipmap.village,
                    R.mipmap.village,
                    R.mipmap.village,
                    R.mipmap.village,
                    R.mipmap.village,
                    R.mipmap.village,
                    R.mipmap.village
                )
                val customAdapter = SpinnerAdapter(applicationContext, imageList, Spinnerlist)
                spinner.adapter = customAdapter
                // Spinner reports its initial selection to the listener after layout, so position
                // 0 runs the search branch as soon as the data arrives.
                spinner.setSelection(0)
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Branches are matched on the label text, so position 0 and any label that
                        // matches no branch fall to else. If two labels had the same text, the
                        // earlier branch would win.
                        when (Spinnerlist[position]) {
                            getString(R.string.villagesearchtwo) -> {
                                // startAt and endAt are inclusive, so this covers Village_Number 1
                                // to 99. A village numbered 150 falls in the next branch instead.
                                this@VillageActivity.query =
                                    mbase.orderByChild("Village_Number").startAt(1.0).endAt(99.0)
                                this@VillageActivity.searchhead.visibility = View.GONE
                                this@VillageActivity.cardviewhead.visibility = View.VISIBLE
                                this@VillageActivity.headtext.text =
                                    getString(R.string.villagesearchtwo)
                            }
                            getString(R.string.villagesearchthree) -> {
                                this@VillageActivity.query =
                                    mbase.orderByChild("Village_Number").startAt(100.0).endAt(199.0)
                                // Each range branch hides the search header and shows the card
                                // header, titled with the chosen label.
                                this@VillageActivity.searchhead.visibility = View.GONE
                                this@VillageActivity.cardviewhead.visibility = View.VISIBLE
                                this@VillageActivity.headtext.text =
                                    getString(R.string.villagesearchthree)
                            }
                            getString(R.string.villagesearchfour) -> {
                                this@VillageActivity.query =
                                    mbase.orderByChild("Village_Number").startAt(200.0).endAt(299.0)
                                this@VillageActivity.searchhead.visibility = View.GONE
                                this@VillageActivity.cardviewhead.visibility = View.VISIBLE
                                this@VillageActivity.headtext.text =
                                    getString(R.string.villagesearchfour)
                            }
                            getString(R.string.villagesearchfive) -> {
                                this@VillageActivity.query =
                                    mbase.orderByChild("Village_Number").startAt(300.0).endAt(399.0)
                                this@VillageActivity.searchhead.visibility = View.GONE
                                this@VillageActivity.cardviewhead.visibility = View.VISIBLE
                                this@VillageActivity.headtext.text =
                                    getString(R.string.villagesearchfive)
                            }
                            getString(R.string.villagesearchsix) -> {
                                this@VillageActivity.query =
                                    mbase.orderByChild("Village_Number").startAt(400.0).endAt(499.0)
                                this@VillageActivity.searchhead.visibility = View.GONE
                                this@VillageActivity.cardviewhead.visibility = View.VISIBLE
                                this@VillageActivity.headtext.text =
                                    getString(R.string.villagesearchsix)
                            }
                            getString(
                                R.string.villagesearchseven, result.toString()
                            ) -> {
                                // The upper bound is the child count. With 650 children this lists
                                // 500 to 650, and with fewer than 500 the range is empty and the
                                // emptiness check below shows the error view.
                                this@VillageActivity.query =
                                    mbase.orderByChild("Village_Number")
                                        .startAt(500.0).endAt(result.toDouble())
                                this@VillageActivity.searchhead.visibility = View.GONE
                                this@VillageActivity.cardviewhead.visibility = View.VISIBLE
                                this@VillageActivity.headtext.text =
                                    getString(R.string.villagesearchseven, result.toString())
                            }
                            getString(R.string.villagesearchone) -> {
                                // No bounds are set, so every village is listed in ascending
                                // Village_Number order.
                                this@VillageActivity.query = mbase.orderByChild("Village_Number")
                                this@VillageActivity.searchhead.visibility = View.GONE
                                this@VillageActivity.cardviewhead.visibility = View.VISIBLE
                                this@VillageActivity.headtext.text =
                                    getString(R.string.villagesearchone)
                            }
                            else -> {
                                // Search mode: use the term passed in the intent extras, if any
                                if (searchable != null) {
                                    // The not-found message names the term. It is only seen if the
                                    // emptiness check below reveals the error view.
                                    errorsearchtext.let { view ->
                                        htmlText(
                                            view,
                                            getString(
                                                R.string.villagesearchwrong,
                                                searchable!!.getString("search")
                                            )
                                        )
                                    }
                                    // The hint echoes the submitted term, so the box shows what
                                    // the list was filtered by.
                                    searchView.queryHint = searchable!!.getString("search")
                                    query = if (TextUtils.isDigitsOnly(searchable!!.getString("search"))) {
                                        // A digit string longer than Int allows, for example
                                        // "99999999999", is read whole and finds nothing.
                                        // isDigitsOnly also returns true for an empty string,
                                        // and toBigInteger would throw on it.
                                        val villageNum: Double = searchable!!.getString("search")!!.toBigInteger().toDouble()
                                        // Equal start and end bounds give an exact match. For
                                        // example, "42" becomes 42.0 and finds only Village_Number
                                        // 42.
                                        mbase.orderByChild("Village_Number").startAt(villageNum)
                                            .endAt(villageNum)
                                    } else {
                                        // A term containing any non-digit, such as "abc", is not
                                        // used as a filter, and every village is listed.
                                        mbase.orderByChild("Village_Number")
                                    }
                                } else {
                                    // Without extras, search mode shows every village.
                                    this@VillageActivity.query =
                                        mbase.orderByChild("Village_Number")
                                }
                                // Search mode shows the search header and hides the card header,
                                // the reverse of the range branches.
                                this@VillageActivity.searchhead.visibility = View.VISIBLE
                                this@VillageActivity.cardviewhead.visibility = View.GONE
                            }
                        }
                        recyclerView.layoutManager =
                            LinearLayoutManager(this@VillageActivity)
                        // The options wrap whichever query the branch above set, and the refresh
                        // listener below reuses them.
                        val options =
                            FirebaseRecyclerOptions.Builder<FirebaseVillage>()
                                .setQuery(query!!, FirebaseVillage::class.java).build()
                        // A separate one-shot read of the same query decides whether the result is
                        // empty. It runs alongside the adapter's own listener.
                        query!!.addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onCancelled(databaseError: DatabaseError) {
                                Log.d(
                                    "VillageActivity",
                                    "VillageActivity: " + databaseError.message
                                )
                            }

                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                // No code in this class turns these views back on. After an empty
                                // result, the list, spinner and pull-to-refresh stay off until the
                                // activity restarts, for example through the reload button.
                                // showMainContent also checks the error view, so the spinner stays
                                // hidden if this runs first.
                                if (dataSnapshot.childrenCount.toInt() == 0) {
                                    this@VillageActivity.swipeRefreshLayout.isRefreshing = false
                                    this@VillageActivity.swipeRefreshLayout.isEnabled = false
                                    this@VillageActivity.recyclerView.visibility = View.GONE
                                    this@VillageActivity.error.visibility = View.VISIBLE
                                    this@VillageActivity.preloader.visibility = View.GONE
                                    this@VillageActivity.showspinner.visibility = View.GONE
                                }
                            }
                        })
                        // A fresh adapter is built for every selection. The previous adapter
                        // stops listening first, and the latest one is stopped in onDestroy.
                        adapter?.stopListening()
                        adapter = VillageAdapter(options)
                        recyclerView.recycledViewPool.clear()
                        // Set on every selection, telling RecyclerView that adapter changes do not
                        // resize it.
                        recyclerView.setHasFixedSize(true)
                        adapter!!.notifyDataSetChanged()
                        adapter!!.startListening()
                        recyclerView.adapter = adapter
                        // The listener captures this selection's options, and the next selection
                        // replaces it, so a pull always rebuilds the current filter.
                        swipeRefreshLayout.setOnRefreshListener {
                            postRearrangeItems(
                                this@VillageActivity,
                                options
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            }
        })
        reload.setOnClickListener { view ->
            restartActivity(
                this, view
            )
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                val intent = Intent(this@VillageActivity, VillageActivity::class.java)
                // The new instance reads this value through its searchable extras and enters the
                // search branch at position 0.
                intent.putExtra("search", query)
                // The current instance is not finished here.
                startActivity(intent)
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning true marks each keystroke as handled, so typing alone never filters
                // the list. Only a submit does.
                return true
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the back menu, and returning true makes it shown.
        menuInflater.inflate(R.menu.back, menu)
        return true
    }

    override fun onDestroy() {
        // Stops the Firebase listeners of the current adapter and of Villages, and the delayed work,
        // so they do not outlive the activity.
        handler.removeCallbacksAndMessages(null)
        // villagesListener was assigned in onCreate, so it is initialised by the time this runs.
        mbase.removeEventListener(villagesListener)
        adapter?.apply {
            // Clean up resources
            stopListening()
            swipeRefreshLayout.isRefreshing = false
        }
        // The parent's teardown runs last, after every listener and callback of this class is
        // gone.
        super.onDestroy()
    }
}
