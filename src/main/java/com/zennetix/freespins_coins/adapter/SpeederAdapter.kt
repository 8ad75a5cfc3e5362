/*
 * Binds rows of FirebaseSpeeder records, which FirebaseUI streams from the options passed in, into
 * speeder_row views, and adds Google ads around them. Each bind loads a native ad into the row's
 * template and starts loading an interstitial into the shared mInterstitialAd. It then fills the
 * row unless the record is deactivated. Tapping download shows the loaded interstitial first, and
 * only after it closes or fails to show opens a confirm dialog whose OK launches the record's
 * link; with no loaded ad the dialog opens at once.
 */
package com.zennetix.freespins_coins.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.zennetix.freespins_coins.BaseActivity
import com.zennetix.freespins_coins.R
import com.zennetix.freespins_coins.firebase.FirebaseSpeeder
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SpeederAdapter(options: FirebaseRecyclerOptions<FirebaseSpeeder>) :
    FirebaseRecyclerAdapter<FirebaseSpeeder, SpeederAdapter.DatabaseViewholder>(
        options
    ) {
    /**
     * Shared by every row: a successful load stores the ad here, while a failed load or a shown,
     * clicked or dismissed ad clears it. The download click checks it to choose its path.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Row interval for native ads: with 3, rows at positions 0, 3, 6 and so on keep the template
     * visible.
     */
    private var adviewposition = 3
    /**
     * Starts an asynchronous load whose result arrives later in the callback, so a click right
     * after this call may still see null. A null activity throws at the !! before any request is
     * built.
     */
    internal fun showInitialAdview(context: Activity?) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context!!,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("loadRewardedVideoAd", loadAdError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("loadRewardedVideoAd", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * Logs the count, then returns the superclass count unchanged, so the size is whatever
     * FirebaseUI currently holds.
     */
    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DatabaseViewholder,
        position: Int,
        model: FirebaseSpeeder
    ) {
        val context = holder.itemView.context
        // Throws ClassCastException unless the row lives in a BaseActivity; the cast also
        // smart-casts context, which lets later lines pass it as an Activity and read isFinishing.
        val base = context as BaseActivity
        base.nativeAds(context, holder.nativeTemplateView)
        // Runs on every bind, so each bound row starts another interstitial load.
        showInitialAdview(context)
        // One-based number shown in the row: the item at position 0 displays 1.
        val adapterPosition = holder.bindingAdapterPosition + 1
        if (model.activated == 0) {
            // A zero-by-zero layout hides a deactivated record while keeping its slot in the
            // adapter; its texts, icon and download listener are left as they were.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.textViews[0]!!.text = model.name
            holder.textViews[1]!!.text = model.date
            holder.textViews[2]!!.text = model.size
            holder.textViews[3]!!.text = adapterPosition.toString()
            holder.nativeTemplateView.visibility = View.GONE
            // Example: positions 0, 3 and 6 show the native ad, while positions 1, 2, 4 and 5 keep
            // it GONE.
            if (holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adviewposition == 0 || holder.bindingAdapterPosition == 0) {
                holder.nativeTemplateView.visibility = View.VISIBLE
            }
            // An icon value of 1 selects the coinmaster image; every other value falls back to the
            // speeder image.
            if (model.icon == 1) {
                Glide.with(context).load(R.mipmap.coinmaster).into(holder.icon)
            } else {
                Glide.with(context).load(R.mipmap.speeder).into(holder.icon)
            }
            holder.downloadapp.setOnClickListener {
                // Built before the ad check so both branches launch the same ACTION_VIEW intent
                // for the record's link.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(model.link)
                val pDialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                pDialog.setCustomImage(R.mipmap.speeder)
                pDialog.setTitleText(context.getString(R.string.cardmain10))
                pDialog.setContentText(context.getString(R.string.redirect))
                pDialog.setCancelText(context.getString(R.string.cancel))
                pDialog.setConfirmText(context.getString(R.string.ok))
                pDialog.showCancelButton(true)
                // With a loaded ad the dialog waits for the ad's dismiss or failure callback;
                // otherwise the else branch shows it directly.
                if (mInterstitialAd != null) {
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("loadRewardedVideoAd", "Ad was clicked.")
                                mInterstitialAd = null
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
                                // Requests the next interstitial for later clicks before the
                                // redirect dialog is shown.
                                showInitialAdview(context)
                                mInterstitialAd = null
                                pDialog.setConfirmClickListener {
                                    context.startActivity(i)
                                    pDialog.cancel()
                                }
                                pDialog.setCancelClickListener { sw -> sw.cancel() }
                                // Skips showing when the activity is closing, since the dialog
                                // cannot attach to a finishing window.
                                if (!context.isFinishing) {
                                    pDialog.show()
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when ad fails to show.
                                Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
                                mInterstitialAd = null
                                // The redirect dialog opens as after a dismissed ad.
                                onAdDismissedFullScreenContent()
                            }

                            override fun onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
                                // After clearing, the next click takes the no-ad branch until a
                                // new load completes.
                                mInterstitialAd = null
                            }
                        }
                    if (mInterstitialAd == null) {
                        return@setOnClickListener
                    }
                    mInterstitialAd?.show(context)
                } else {
                    pDialog.setConfirmClickListener {
                        context.startActivity(i)
                        pDialog.cancel()
                    }
                    pDialog.setCancelClickListener { sw -> sw.cancel() }
                    if (!context.isFinishing) {
                        pDialog.show()
                    }
                }
            }
        }
        // Attached for every row, deactivated ones included, and independent of any ad state.
        holder.speederinfo.setOnClickListener {
            val pDialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            pDialog.setCustomImage(R.mipmap.speeder)
            pDialog.setTitleText(context.getString(R.string.info_head_3))
            pDialog.setContentText(context.getString(R.string.info_text_3))
            pDialog.setConfirmText(context.getString(R.string.ok))
            if (!context.isFinishing) {
                pDialog.show()
            }
        }
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseViewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.speeder_row, parent, false)
        return DatabaseViewholder(view)
    }

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Filled in the init block by index: 0 name, 1 date, 2 size and 3 row number, matching the
         * order of names below.
         */
        val textViews: Array<TextView?> = arrayOfNulls(4)

        init {
            // Text view ids are resolved by name at runtime
            val names = arrayOf("speedername", "speederdate", "speedersize", "linknumber")
            for (i in names.indices) {
                // getIdentifier maps each name to an id in the app package; the lookup runs once,
                // when the holder is created.
                textViews[i] = itemView.findViewById(
                    itemView.context.resources.getIdentifier(names[i], "id", itemView.context.packageName)
                )
            }
        }

        var nativeTemplateView: TemplateView = itemView.findViewById(R.id.nativeTemplateView)
        var downloadapp: Button = itemView.findViewById(R.id.downloadapp)
        var icon: ImageView = itemView.findViewById(R.id.icon)
        var speederinfo: ImageView = itemView.findViewById(R.id.speederinfo)
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and calls onCreateViewHolder for each new one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
