/*
 * Binds Firebase spin records into cards with a name, date, time, running number, image and
 * collect button, and adds native ad slots and date header cards between them. Each bind also
 * starts loading an interstitial into mInterstitialAd. The collect button shows that ad first when
 * one is loaded, and FreeSpinsAdCallback opens the collect dialog after it; otherwise the dialog
 * opens at once. Collecting goes through openPromotionLink, which launches a deep link and stores
 * the spin's ID under "LinkId" plus that ID in the "Settings" preferences, the key that decides
 * the button's look on later binds.
 */
package com.zennetix.freespins_coins.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.zennetix.freespins_coins.BaseActivity
import com.zennetix.freespins_coins.R
import com.zennetix.freespins_coins.firebase.FirebaseSpins
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FreeSpinsAdapter(options: FirebaseRecyclerOptions<FirebaseSpins>) :
    FirebaseRecyclerAdapter<FirebaseSpins, FreeSpinsAdapter.DatabaseViewholder>(options) {

    /**
     * These markers are shared by all binds, but each bind resets them before its date scan and is
     * the only reader; 0 means no matching row.
     */
    private var positiontoday = 0
    private var positionyesterday = 0
    private var position2days = 0
    private var position3days = 0

    /**
     * API 24 and up take the flag form of fromHtml; older releases only have the deprecated
     * one-argument call.
     */
    private fun htmlText(titlefield: TextView, actualName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titlefield.text = Html.fromHtml(actualName, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            titlefield.text = Html.fromHtml(actualName)
        }
    }

    /**
     * Native ad slots appear on row 0 and on rows whose position is a multiple of this value.
     */
    private var adviewposition = 3
    /**
     * Holds the latest interstitial to finish loading, or null. Any showInitialAdview call can
     * replace it, and FreeSpinsAdCallback clears it on click, show or failure to show.
     */
    var mInterstitialAd: InterstitialAd? = null

    override fun getItemCount(): Int {
        Log.d("Counts in  Firebase", "Firebase Data " + super.getItemCount())
        return super.getItemCount()
    }

    /**
     * The load is asynchronous, so a click right after this call can still find null or an earlier
     * ad. It runs on every bind and again after an ad is dismissed.
     */
    internal fun showInitialAdview(context: Activity) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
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
     * Rows with an empty spin_Link are collapsed and get no text, date card or button listener,
     * though they still start ad loads and get the info listener.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DatabaseViewholder,
        position: Int,
        model: FirebaseSpins
    ) {
        val context: Context = holder.itemView.context
        val baseActivity = context as BaseActivity
        context.nativeAds(context,holder.nativeTemplateView)
        // Collapsed rows still count, so the visible numbers can skip. For example, if row 1 is
        // empty, rows 0 and 2 show 1 and 3.
        val counts = holder.bindingAdapterPosition + 1
        showInitialAdview(context)
        // The day format is also the key for the date scan, so rows match by calendar day in the
        // default locale and time zone, not by exact timestamp.
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val currentDate = Date()
        val settings = holder.itemView.context.getSharedPreferences("Settings", Context.MODE_PRIVATE)

        if (TextUtils.isEmpty(model.spin_Link)){
            // A zero-size layout keeps the item in the adapter, so positions still line up with
            // the Firebase list.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)

        }else{
            // This size must be set explicitly because the same holder may have been collapsed on
            // an earlier bind.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.textViews[0]!!.text = model.spin_Name
            val firedbdate= Date(model.spin_Timestamp)

            holder.textViews[1]!!.text = date.format(firedbdate)


            holder.textViews[2]!!.text = time.format(firedbdate)
            holder.textViews[3]!!.text = counts.toString()
            // Both cards start hidden on every bind, so no visibility carries over from an earlier
            // bind of this holder.
            holder.datecardview.visibility = View.GONE
            holder.nativeTemplateView.visibility = View.GONE
        // This will ensure that an advertisement is set every 3rd row
        if (holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adviewposition == 0
            || holder.bindingAdapterPosition == 0){
            // The test reduces to position % 3 == 0, so positions 0, 3, 6 and so on show the slot.
            holder.nativeTemplateView.visibility = View.VISIBLE
        }

        // Each marker stores position + 1, which is the index of the row after the last row with
        // that date among the rows with a link from row 0 to this one. They are worked out anew on
        // every bind, so the result does not depend on the order rows are bound in.
        positiontoday = 0; positionyesterday = 0; position2days = 0; position3days = 0
        // Example: rows 0 and 1 are dated today and row 2 yesterday. Binding row 2 ends with
        // positiontoday = 2 and positionyesterday = 3.
        for (row in 0..holder.bindingAdapterPosition) {
            if (TextUtils.isEmpty(getItem(row).spin_Link)) continue
            val rowdate = Date(getItem(row).spin_Timestamp)
            if (date.format(rowdate) == baseActivity.subtractDate(date.format(currentDate), 0)){positiontoday= row + 1}
            if (date.format(rowdate) == baseActivity.subtractDate(date.format(currentDate), 1)){positionyesterday= row + 1}
            if (date.format(rowdate) == baseActivity.subtractDate(date.format(currentDate), 2)){position2days= row + 1}
            if (date.format(rowdate) == baseActivity.subtractDate(date.format(currentDate), 3)){position3days= row + 1}
        }

        // The header shows this row's own date. It goes on row 0 and on the row just after a
        // today, yesterday or two-days run. In the example, row 2 gets a header with yesterday's
        // date.
        if (holder.bindingAdapterPosition == 0 || holder.bindingAdapterPosition == positiontoday && positiontoday>0 || holder.bindingAdapterPosition == positionyesterday && positionyesterday>0  || holder.bindingAdapterPosition == position2days && position2days>0) {
            htmlText(holder.textViews[4]!!, baseActivity.getString(R.string.actualspins, (date.format(firedbdate))))
            holder.datecardview.visibility = View.VISIBLE
        }

        // The row after the last three-days-old row gets the older-spins text. If that row also
        // met the check above, this text replaces the date.
        if (holder.bindingAdapterPosition == position3days && position3days>0) {
            holder.textViews[4]!!.text = baseActivity.getString(R.string.oldspins)
            holder.datecardview.visibility = View.VISIBLE
        }


        // Only 1 picks the spin picture; every other value picks coins.
        if (model.spin_Image == 1) {

            Glide.with(context).load(R.mipmap.spin).into(holder.spinimage)
        } else {
            Glide.with(context).load(R.mipmap.coins).into(holder.spinimage)
        }
        // A spin_ID of 0 equals the getInt default, so such a row reads as collected even with
        // nothing stored.
        if (settings.getInt("LinkId" + model.spin_ID, 0)
            == model.spin_ID
        ) {
            holder.download.text = baseActivity.getString(R.string.allreadycollect)
            // Both branches set text, background and text color, so a rebound holder never keeps
            // the other state's look.
            holder.download.setBackgroundColor(Color.parseColor("#3A6728"))
            holder.download.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.download.text = baseActivity.getString(R.string.collect)
            holder.download.setBackgroundColor(Color.parseColor("#4285f4"))
            holder.download.setTextColor(Color.parseColor("#FFFFFF"))
        }
            // The part after the first "c=" becomes the campaign in the promotion URI. A link
            // without "c=" leaves only one element, and its campaign is then empty.
            val strParts = model.spin_Link.split("c=")
            Log.i("strParts", strParts.getOrElse(1) { "" })
            holder.download.setOnClickListener {
                // A fresh editor and dialog are made for each click and passed on to the listeners
                // or to the ad callback.
                val editor = settings.edit()
                val sweetDialogBuilder = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
                    this.setCustomImage(R.mipmap.ic_launcher)
                    this.titleText = baseActivity.getString(R.string.app_name)
                    this.contentText = baseActivity.getString(R.string.collectspins)
                    this.cancelText = baseActivity.getString(R.string.cancel)
                    this.confirmText = baseActivity.getString(R.string.collect)
                    this.showCancelButton(true)
                }
                // The callback must be attached before show() so its dismiss and failure handlers
                // run. They reload an ad and then open this same dialog, with listeners built with
                // 1 instead of 0.
                if (mInterstitialAd != null) {
                    mInterstitialAd?.fullScreenContentCallback = FreeSpinsAdCallback(
                        this@FreeSpinsAdapter, context, sweetDialogBuilder, strParts, editor, model
                    )
                    mInterstitialAd?.show(context)
                } else {
                    sweetDialogBuilder
                        .setConfirmClickListener(CollectClickListener(strParts, context, editor, model, 0))
                        .setCancelClickListener(DismissClickListener(0))
                    // If the activity is finishing, this click opens no dialog.
                    if (!baseActivity.isFinishing) {
                        sweetDialogBuilder.show()
                    }
                }
            }
        }

        holder.spininfo.setOnClickListener(InfoClickListener(context, 0))
        holder.setIsRecyclable(true)

   }


    /**
     * Each position is its own view type, so a holder is only reused for the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DatabaseViewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.spins_row, parent, false)
        return DatabaseViewholder(view)
    }

    @SuppressLint("DiscouragedApi")
    class DatabaseViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The slots are 0 name, 1 date, 2 time, 3 running number and 4 header text, and
         * onBindViewHolder indexes by these numbers.
         */
        val textViews: Array<TextView?> = arrayOfNulls(5)

        init {
            // Text views are looked up by their resource names
            val names = arrayOf("spinname", "spindate", "spintime", "spinnumber", "date")
            for (i in names.indices) {
                textViews[i] = itemView.findViewById(itemView.context.resources.getIdentifier(
                    names[i], "id", itemView.context.packageName))
            }
        }

        var datecardview: CardView = itemView.findViewById(R.id.datecardview)
        var download: Button = itemView.findViewById(R.id.download)
        var spinimage:ImageView = itemView.findViewById(R.id.spinimage)
        var nativeTemplateView: TemplateView = itemView.findViewById(R.id.nativeTemplateView)
        var spininfo:ImageView = itemView.findViewById(R.id.spininfo)
    }


    companion object {
        private const val BASE_URI = "coinmaster://promotions?af_deeplink=true@campaign="
        private const val END_URI = "&media_source=FB_PAGE"


        fun showSpinInfoDialog(context: Context, view: View) {
            val baseActivity = (context as BaseActivity)
            val spinInfoDialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
                this.setCustomImage(R.mipmap.spin)
                this.titleText = baseActivity.getString(R.string.info_head_1)
                this.contentText = baseActivity.getString(R.string.spininfo)
                this.confirmText = baseActivity.getString(R.string.ok)

            }
            if (!baseActivity.isFinishing) {
                spinInfoDialog.show()
            }
        }

        fun dismissDialog(sweetDialogBuilder: SweetAlertDialog) {
            sweetDialogBuilder.cancel()
        }


        /**
         * The ID is written only after startActivity returns without throwing. When no app handles
         * the URI, only a toast appears and the row stays uncollected. The dialog is cancelled
         * either way.
         */
        fun openPromotionLink(
            strParts: List<String>,
            context: Context,
            editor: SharedPreferences.Editor,
            model: FirebaseSpins,
            sweetDialogBuilder: SweetAlertDialog
        ) {
            try {
                // A link ending in "c=abc" gives the campaign "abc". With two "c=", only the text
                // between them is used; with none, the campaign is empty.
                val uri = Uri.parse(BASE_URI + strParts.getOrElse(1) { "" } + END_URI)
                (context as BaseActivity).startActivity(Intent(Intent.ACTION_VIEW, uri))
                editor.putInt("LinkId" + model.spin_ID, model.spin_ID)
                editor.apply()
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, (context as BaseActivity).getString(R.string.toast_message_freespins_1),Toast.LENGTH_LONG).show()
            }
            sweetDialogBuilder.cancel()
        }
    }
}
