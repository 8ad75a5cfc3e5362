package com.zennetix.freespins_coins

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.zennetix.freespins_coins.adapter.FreeSpinsAdapter
import com.zennetix.freespins_coins.firebase.FirebaseSpins
import com.zennetix.freespins_coins.firebase.LinearLayoutManagerWrapper
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

open class FreeSpinsActivity : BaseActivity() {
    private var bundle: Bundle? = null
    private var adapter: FreeSpinsAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var preloadimage: ImageView
    /**
     * Both queries below are built on this node, so every list comes from Free_Spins_Data.
     */
    private val mbase = FirebaseDatabase.getInstance().reference.child("Free_Spins").child("Free_Spins_Data")
    /**
     * The list stays hidden behind the preloader for this long, whether or not data has arrived.
     */
    private var preloading = 3000 //This is the time in milliseconds for the pre-loading effect to continue.
    lateinit var cardviewnoresults: CardView
    private lateinit var preloader: RelativeLayout
    private lateinit var loadinghead: LinearLayout
    private lateinit var preloadgif: ImageView
    private lateinit var showrecycler: LinearLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var query : Query? = null
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var resultsListener: ValueEventListener

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spins)

        activityTransition()

        backButtonPressedDispatcher()

        menuToolbar(getString(R.string.cardmain2), "") //This is the toolbar.

        bundle = intent.extras

        val fadeout = AnimationUtils.loadAnimation(this, R.anim.fade_out_loading)
        val fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in_loading)

        recyclerView = findViewById(R.id.listspins)

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)

        cardviewnoresults = findViewById(R.id.cardviewnoresults)
        cardviewnoresults.visibility = View.GONE

        loadinghead = findViewById(R.id.loadinghead)
        preloadimage = findViewById(R.id.preloadimage)
        preloadgif = findViewById(R.id.preloadgif)
        preloader = findViewById(R.id.preloader)
        showrecycler = findViewById(R.id.showrecycler)
        showrecycler.visibility = View.GONE

        //The method to call after certain time; onDestroy drops it if it has not run yet.
        handler.postDelayed({
            finishLoading(fadeout,fadein)
        }, preloading.toLong())
        mbase.keepSynced(false)

        Glide.with(applicationContext)
            .asGif()
            .load(R.drawable.loading)
            .into(preloadgif) //This is the method to call gif.


        // Throws if the activity was started without extras; any value other than "Spins" selects
        // the coins list.
        if (bundle!!.getString("SpinSection") == "Spins") { //This is the section passed in the intent extras.
            Glide.with(applicationContext)
                .asDrawable()
                .load(R.drawable.spinpreload)
                .into(preloadimage) //This is the method to call drawable.
            // Spins are the entries whose Spin_Image equals 1.
            query = mbase.orderByChild("Spin_Image").equalTo(1.0) //This is data retrieved from Database
        } else {
            Glide.with(applicationContext)
                .asDrawable()
                .load(R.drawable.coinspreload)
                .into(preloadimage) //This is the method to call drawable.
            // Coins are the entries whose Spin_Image is 2 or more, so 1 is never shown here.
            query = mbase.orderByChild("Spin_Image").startAt(2.0) //This is data retrieved from Database
        }

        recyclerView.layoutManager = LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false) //This helps in setting layout orientation of recyclerview.

        // The same options are reused by the refresh listener, so a refresh always re-runs the
        // query chosen here.
        val options = FirebaseRecyclerOptions
            .Builder<FirebaseSpins>()
            .setQuery(query!!, FirebaseSpins::class.java)
            .build()

        swipeRefreshLayout.setOnRefreshListener {
            refreshItems(options)
        }

        adapter = FreeSpinsAdapter(options)
        recyclerView.recycledViewPool.clear()
        adapter!!.notifyDataSetChanged()
        // The adapter only gets data once it is listening; stopListening in onDestroy ends this.
        adapter!!.startListening()
        recyclerView.adapter = adapter

        // This second listener only toggles the list and the no-results card, and the adapter
        // fills the rows. onDestroy removes it.
        resultsListener = query!!.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val datacount = dataSnapshot.childrenCount

                if (datacount > 0) {
                    swipeRefreshLayout.isEnabled = true
                    recyclerView.visibility = View.VISIBLE
                    cardviewnoresults.visibility = View.GONE
                } else {
                    // With no results, pull-to-refresh is switched off until a non-empty result.
                    swipeRefreshLayout.isRefreshing = false
                    swipeRefreshLayout.isEnabled = false
                    recyclerView.visibility = View.GONE
                    cardviewnoresults.visibility = View.VISIBLE
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("FreeSpinsActivity", "FreeSpinsActivity: ${databaseError.message}") //This is logged if retrieving data from Database fails.
            }
        })
    }

    //This is to refresh the recyclerview
    private fun refreshItems(options: FirebaseRecyclerOptions<FirebaseSpins>) {
        // Keeps the spinner visible for one second before the list is rebuilt.
        handler.postDelayed(Runnable {
            swipeRefreshLayout.setRefreshing(false)
            rearrangeItems(options)
        },1000)
    }

    //This rebuilds the adapter from the given options.
    @SuppressLint("NotifyDataSetChanged")
    private fun rearrangeItems(options: FirebaseRecyclerOptions<FirebaseSpins>) {
        // Does nothing until onCreate has set an adapter.
        if (adapter != null) {
            // The old adapter stops listening before it is replaced; onDestroy stops the newest.
            adapter!!.stopListening()
            adapter = FreeSpinsAdapter(options)
            recyclerView.recycledViewPool.clear()
            adapter!!.notifyDataSetChanged()
            adapter!!.startListening()
            swipeRefreshLayout.setRefreshing(false)
            recyclerView.adapter = adapter
        }
    }

    //This is the method to call while finish loading.
    private fun finishLoading(fadeout: Animation, fadein: Animation) {
        adViewBanner()
        // Hides the preloader and fades the list in; the cards inside were already toggled by the
        // data listener.
        preloader.visibility = View.GONE
        loadinghead.visibility = View.GONE
        preloadimage.startAnimation(fadeout)
        showrecycler.visibility = View.VISIBLE
        showrecycler.startAnimation(fadein)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.back, menu)
        return true
    }

    override fun onDestroy() {
        // Stops the current adapter, the results listener and the pending delayed work, and clears
        // the refresh spinner before the views are torn down.
        handler.removeCallbacksAndMessages(null)
        query!!.removeEventListener(resultsListener)
        if (adapter != null) {
            adapter!!.stopListening() //This stops listening for database updates.
            swipeRefreshLayout.setRefreshing(false)
        }
        super.onDestroy()
    }
}
