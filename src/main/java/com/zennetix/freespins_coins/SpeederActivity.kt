/*
 * Shows a list of entries from the "Speeder" node of a Firebase Realtime Database, filtered by a
 * category spinner and revealed after a timed preload screen. onCreate binds the views, starts the
 * preload images and schedules the reveal on the shared main-thread handler. It then fills the
 * spinner and restores the last chosen category from preferences. Each selection replaces the
 * query, builds a new SpeederAdapter, rewires pull to refresh to rearrangeItems and attaches a
 * value listener that switches between the list and the no-results card. The query, adapter and
 * resultsListener fields carry this state between selections and onDestroy, which drops pending
 * handler work and both listeners.
 */
package com.zennetix.freespins_coins

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.zennetix.freespins_coins.adapter.SpeederAdapter
import com.zennetix.freespins_coins.adapter.SpinnerAdapter
import com.zennetix.freespins_coins.firebase.FirebaseSpeeder
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class SpeederActivity : BaseActivity() {
    /**
     * Root reference shared by all three category queries, created when the activity object is
     * constructed.
     */
    private val mbase = FirebaseDatabase.getInstance().reference.child("Speeder")
    var adapter: SpeederAdapter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var cardviewnoresults: CardView
    private lateinit var spinner: Spinner
    private lateinit var loadinghead: LinearLayout
    private lateinit var preloadimage: ImageView
    private lateinit var preloadgif: ImageView
    private lateinit var preloader: RelativeLayout
    private lateinit var showrecycler: LinearLayout
    var query: Query? = null
    private var resultsListener: ValueEventListener? = null
    /**
     * Runs both the preload reveal and the refresh delays, so onDestroy can cancel all of them
     * with one removeCallbacksAndMessages(null) call.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Suppress("DEPRECATION")
    private fun infoSpeederDownload() {

        // Only the confirm listener below writes the flag, so closing the dialog any other way
        // leaves it false and the dialog appears again next time.
        val settings = getSharedPreferences("Settings", MODE_PRIVATE)

        val editor = settings.edit()

        val sweetAlertDialog =
            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setCustomImage(R.mipmap.speeder)
                .setTitleText(getString(R.string.info_head_2))
                .setContentText(getString(R.string.info_text_2))
                .setConfirmText(getString(R.string.readspeedermessage))
                .setConfirmClickListener { sDialog ->
                    // Remember that the info dialog has been read
                    editor.putBoolean("speederInfoText", true)
                    editor.apply()
                    sDialog.dismissWithAnimation()
                }

        // The dialog is shown from a delayed callback, by which time the activity may already be
        // closing.
        if (!isFinishing) {
            sweetAlertDialog.show()
        }

    }

    // Recreates the adapter with the given options, only if one is already set
    @SuppressLint("NotifyDataSetChanged")
    internal fun rearrangeItems(options : FirebaseRecyclerOptions<FirebaseSpeeder>) {

        // Does nothing before the first selection has built an adapter. The replaced adapter
        // stops listening first.
        if (adapter != null){
            adapter!!.stopListening()
            adapter = SpeederAdapter(options)
            // Drops view holders bound by the old adapter so the new adapter creates its own.
            recyclerView.recycledViewPool.clear()
            adapter!!.notifyDataSetChanged()
            adapter!!.startListening()
            swipeRefreshLayout.isRefreshing = false
            recyclerView.adapter = adapter

        }

    }


    /**
     * The spinner listener attached here is the only place that builds the first adapter and
     * query; until a selection arrives, adapter and query stay null.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.speeder)
        activityTransition()

        backButtonPressedDispatcher()

        menuToolbar(getString(R.string.cardmain10), "")

        val fadeOutLoading = AnimationUtils.loadAnimation(this, R.anim.fade_out_loading)
        val fadeInLoading = AnimationUtils.loadAnimation(this, R.anim.fade_in_loading)

        val settings = getSharedPreferences("Settings", MODE_PRIVATE)

        // Delay in milliseconds before the list is revealed: 3000 means three seconds of preload
        // screen.
        val preloading = 3000


        recyclerView = findViewById(R.id.listspeeder)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        cardviewnoresults = findViewById(R.id.cardviewnoresults)
        // Stays hidden until the first result count from the category query says the list is
        // empty.
        cardviewnoresults.visibility = View.GONE
        spinner = findViewById(R.id.spinner)
        loadinghead = findViewById(R.id.loadinghead)
        preloadimage = findViewById(R.id.preloadimage)
        preloadgif = findViewById(R.id.preloadgif)
        preloader = findViewById(R.id.preloader)
        showrecycler = findViewById(R.id.showrecycler)

        showrecycler.visibility = View.GONE

        spinner.visibility = View.GONE

        // Loading with the application context means these loads are not tied to this activity's
        // lifecycle.
        Glide.with(applicationContext).asGif().load(R.drawable.loading).into(preloadgif)
        Glide.with(applicationContext).asDrawable().load(R.drawable.speederpreload).into(preloadimage)

        // Runs once on the main thread after the preload delay, unless onDestroy came first. The
        // info dialog is offered only until its confirm button has stored the speederInfoText flag.
        handler.postDelayed({
            adViewBanner()
            if (!settings.getBoolean("speederInfoText", false)) {
                infoSpeederDownload()
            }
            preloader.visibility = View.GONE
            loadinghead.visibility = View.GONE

            preloadimage.startAnimation(fadeOutLoading)
            spinner.visibility = View.VISIBLE

            showrecycler.visibility = View.VISIBLE
            showrecycler.startAnimation(fadeInLoading)


        }, preloading.toLong())

        // The order here matches speederIcons and the stored index: 0 for the first label, 1 for
        // the second, 2 for the third.
        val categories = arrayOf(
            getString(R.string.speedercategory1),
            getString(R.string.speedercategory2),
            getString(R.string.speedercategory3)
        )

        val speederIcons =
            intArrayOf(R.drawable.amazon, R.drawable.google, R.mipmap.speeder)

        val customAdapter = SpinnerAdapter(applicationContext, speederIcons, categories)

        spinner.adapter = customAdapter

        val userSpeederData = getSharedPreferences("UserSpeederData", MODE_PRIVATE)

        val loadUserSpeederSpinnerData = userSpeederData.getInt("LoadUserSpeederSpinnerData", 0)
        // On a first run the stored index is 0, so the first category is selected.
        spinner.setSelection(loadUserSpeederSpinnerData)

        // With syncing off, the node is not kept cached locally and its data is fetched only while
        // listeners are attached.
        mbase.keepSynced(false)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                val userSpeederDataEditor = userSpeederData.edit()
                // Read again here so the stored index is written only when the selection actually
                // changes it.
                val loadUserSpeederSpinnerData = userSpeederData.getInt("LoadUserSpeederSpinnerData", 0)
                // The previous category's results listener is removed before the query changes.
                resultsListener?.let { query!!.removeEventListener(it) }

                // Branches match on the label text, not the position. Position 1 gives the second
                // label, which queries Coinmaster_Google and stores 1. Any label other than the
                // first two falls through to Speeder_Launcher.
                when (categories[position]) {
                    getString(R.string.speedercategory1) -> {
                        // orderByChild("Name") sorts the category's children by their Name field.
                        query = mbase.child("Coinmaster_Amazon").orderByChild("Name")
                        if (loadUserSpeederSpinnerData != 0) {
                            userSpeederDataEditor.putInt("LoadUserSpeederSpinnerData", 0)
                            userSpeederDataEditor.apply()
                        }

                    }
                    getString(R.string.speedercategory2) -> {
                        query = mbase.child("Coinmaster_Google").orderByChild("Name")

                        if (loadUserSpeederSpinnerData != 1) {
                            userSpeederDataEditor.putInt("LoadUserSpeederSpinnerData", 1)
                            userSpeederDataEditor.apply()
                        }

                    }
                    else -> {
                        query = mbase.child("Speeder_Launcher").orderByChild("Name")

                        if (loadUserSpeederSpinnerData != 2) {
                            userSpeederDataEditor.putInt("LoadUserSpeederSpinnerData", 2)
                            userSpeederDataEditor.apply()
                        }

                    }
                }

                // A new layout manager is attached on every selection.
                recyclerView.layoutManager = LinearLayoutManager(this@SpeederActivity)

                // These options are captured by the refresh listener below, so a later refresh
                // rebuilds the list for this same category.
                val options = FirebaseRecyclerOptions.Builder<FirebaseSpeeder>()
                    .setQuery(query!!, FirebaseSpeeder::class.java)
                    .build()
                // A fresh adapter per selection. The old one stops listening first, and the last one
                // created is stopped in onDestroy.
                adapter?.stopListening()
                adapter = SpeederAdapter(options)
                recyclerView.recycledViewPool.clear()
                adapter!!.notifyDataSetChanged()
                adapter!!.startListening()
                recyclerView.adapter = adapter

                // On pull to refresh, rearrange the items after a short delay
                swipeRefreshLayout.setOnRefreshListener {
                    handler.postDelayed({
                        swipeRefreshLayout.isRefreshing = false
                        // Runs one second after the pull. rearrangeItems swaps in a new adapter
                        // built from the same query.
                        rearrangeItems(options)
                    }, 1000)
                }

                //check if noresult layout is needed
                resultsListener = query!!.addValueEventListener(object : ValueEventListener{
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // For example, a count of 0 hides the list, shows the no-results card and
                        // disables swiping, so a refresh cannot be started on an empty category.
                        val num = dataSnapshot.childrenCount
                        if (num > 0) {
                            swipeRefreshLayout.isEnabled = true
                            recyclerView.visibility = View.VISIBLE
                            cardviewnoresults.visibility = View.GONE
                        } else {
                            swipeRefreshLayout.isRefreshing = false
                            swipeRefreshLayout.isEnabled = false
                            recyclerView.visibility = View.GONE
                            cardviewnoresults.visibility = View.VISIBLE
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        // Errors are only logged; the list and card keep whatever visibility they
                        // had.
                        Log.d("SpeederActivity", "SpeederActivity: ${databaseError.message}")
                    }
                })

            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.back, menu)
        // Returning true makes the inflated back menu visible.
        return true
    }

    override fun onDestroy() {
        // The adapter is null if no category was ever selected. In that case there is no listener
        // to stop. Delayed work that has not run yet is dropped.
        handler.removeCallbacksAndMessages(null)
        // query is always set before resultsListener is assigned, so the forced unwrap holds
        // whenever a listener exists.
        resultsListener?.let { query!!.removeEventListener(it) }
        if (adapter != null) {
            adapter!!.stopListening()
            swipeRefreshLayout.isRefreshing = false
        }
        // super.onDestroy runs only after all listeners and pending callbacks have been released.
        super.onDestroy()
    }
}
