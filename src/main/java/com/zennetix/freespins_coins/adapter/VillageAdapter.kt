/*
 * Binds Firebase village records to list rows that show a name, a number, a computed coin count
 * and an image, with an optional native ad on some rows. The "more costs" button opens a details
 * screen, with an interstitial shown first when one is ready. Each bind requests a native ad
 * through BaseActivity and starts a new interstitial load into the shared mInterstitialAd field.
 * The click handler reads that field: it shows the ad and opens the details screen from the ad's
 * dismiss or failure callback, or opens it at once when the field is null. The full-screen
 * callbacks clear the field, and a dismissal starts the next load.
 */
package com.zennetix.freespins_coins.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zennetix.freespins_coins.BaseActivity
import com.zennetix.freespins_coins.R
import com.zennetix.freespins_coins.VillageDetailsActivity
import com.zennetix.freespins_coins.firebase.FirebaseVillage
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class VillageAdapter(options: FirebaseRecyclerOptions<FirebaseVillage>) :
    FirebaseRecyclerAdapter<FirebaseVillage, VillageAdapter.DatabaseViewholder>(options) {

    /**
     * Holds the most recently loaded interstitial, or null. It is set by the load callbacks in
     * showInitialAdview and cleared by the full-screen callbacks in onMoreCostsClick.
     */
    var mInterstitialAd: InterstitialAd? = null
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DatabaseViewholder,
        position: Int,
        model: FirebaseVillage
    ) {

        val mContext = holder.itemView.context

        // The row context must be a BaseActivity; any other host throws ClassCastException.
        val baseActivity = mContext as BaseActivity
        baseActivity.nativeAds(mContext, holder.nativeTemplateView)
        // Every bind issues another asynchronous load, so whichever load finishes last decides
        // which ad the field holds.
        showInitialAdview(mContext)
        // Uses Long integer division, so the result truncates: coins 250 with factor 30 gives 7500
        // / 100 = 75, and coins 7 with factor 10 gives 70 / 100 = 0.
        val villageCount: Long =
            (model.village_Coins.toLong() * model.village_Factor) / 100

        holder.textViews[0]!!.text = model.village_Name_EN
        holder.textViews[1]!!.text = model.village_Number.toString() + ""
        holder.textViews[2]!!.text = baseActivity.decimalCountFormat(villageCount)

        // Reset to GONE before the check so a row never keeps the visibility of an earlier bind.
        // With adviewposition 5, rows 0, 5, 10 and so on show the ad. A NO_POSITION of -1 gives -1
        // % 5 = -1, so that row stays hidden.
        holder.nativeTemplateView.visibility = View.GONE
        if ((holder.bindingAdapterPosition > 0) && (holder.bindingAdapterPosition % adviewposition == 0) ||
            (holder.bindingAdapterPosition == 0)
        ) {
            holder.nativeTemplateView.visibility = View.VISIBLE
        }

        Glide
            .with(mContext)
            .load(model.village_Image)
            .placeholder(R.drawable.previewload)
            .into(holder.villageimage)


        // The listener captures the model and context of this bind, so a rebind of the holder
        // replaces them.
        holder.morecosts.setOnClickListener { view ->
            onMoreCostsClick(
                model,
                mContext,
                this,
                view
            )
        }
        holder.setIsRecyclable(true)
    }

    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    /**
     * Interval between rows that show a native ad. It is assigned at construction, before any bind
     * reads it.
     */
    private var adviewposition = 5
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.village_row, parent, false)
        return DatabaseViewholder(view)
    }


    /**
     * Returning the position makes every position its own view type. RecyclerView therefore reuses
     * a holder only for the same position and creates a new one for each position it has not seen.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViews: Array<TextView?>
        var nativeTemplateView: TemplateView
        var morecosts: Button
        var villageimage: ImageView

        init {
            // The order of these names fixes the indexes onBindViewHolder uses: 0 is the name, 1
            // the number and 2 the coins. getIdentifier returns 0 for an unknown name, which
            // leaves a null slot, and the !! in onBindViewHolder then throws.
            val names = arrayOf("villagename", "villagenumber", "villagecoins")
            textViews = arrayOfNulls(names.size)
            for (i in textViews.indices) {
                textViews[i] = itemView.findViewById(
                    itemView.context.resources.getIdentifier(
                        names[i],
                        "id",
                        itemView.context.packageName
                    )
                )
            }
            nativeTemplateView = itemView.findViewById(R.id.nativeTemplateView)
            morecosts = itemView.findViewById(R.id.morecosts)
            villageimage = itemView.findViewById(R.id.villageimage)
        }


    }

    companion object {
        /**
         * The extras carry the raw village_Coins value, not the factor-scaled count shown in the
         * row, and the number as a String. When no interstitial is loaded, the details screen
         * opens directly. Otherwise it opens only from the dismiss or failure callback. Both paths
         * cast the context to an Activity.
         */
        private fun onMoreCostsClick(model: FirebaseVillage, mContext: Context, adapter: VillageAdapter, view: View) {
            val intent = Intent()
            intent.putExtra("Village_Coins", model.village_Coins)
            intent.putExtra("Village_Image", model.village_Image)
            intent.putExtra("Village_Number", model.village_Number.toString())
            intent.putExtra("Village_Name", model.village_Name_EN)
            intent.setClass(mContext, VillageDetailsActivity::class.java)

            if (adapter.mInterstitialAd != null) {
                // The callback must be attached before show(), because the dismiss and failure
                // callbacks are the only places that start the details screen on the ad path.
                adapter.mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("loadRewardedVideoAd", "Ad was clicked.")
                        adapter.mInterstitialAd = null
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
                        // The load is asynchronous, so clearing the field on the next line does
                        // not discard the new ad. That ad arrives later through onAdLoaded.
                        adapter.showInitialAdview(mContext as Activity)
                        adapter.mInterstitialAd = null
                        (mContext as BaseActivity).startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        // Called when ad fails to show.
                        Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
                        // If the ad cannot show, the details screen opens without it.
                        adapter.mInterstitialAd = null
                        (mContext as BaseActivity).startActivity(intent)
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
                        // Cleared once the ad is on screen so the same ad object is not shown a
                        // second time.
                        adapter.mInterstitialAd = null
                    }
                }

                if (adapter.mInterstitialAd != null) {
                    adapter.mInterstitialAd?.show(mContext as Activity)
                }

            } else {
                (mContext as BaseActivity).startActivity(intent)
            }
        }
    }


    /**
     * Starts an asynchronous interstitial load for a fixed ad unit id. On success the result goes
     * into mInterstitialAd. On failure the field is set to null, which also drops an older ad that
     * was still loaded.
     */
    internal fun showInitialAdview(context: Activity) {
        var adRequest: AdRequest = AdRequest.Builder().build()
        val adUnitId = "ca-app-pub-0000000000000000/0000000000"

        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("loadRewardedVideoAd", adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("loadRewardedVideoAd", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })
    }
}
