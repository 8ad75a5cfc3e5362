/*
 * Binds info rows into a RecyclerView and holds the dialogs that lead from two of those rows to
 * outside links. Each bind hands the row's ad template to the hosting BaseActivity, hides the
 * optional views, then shows them by position: the ad by the adviewposition interval, the Telegram
 * icon at index 4 and the cmf image at index 5. Row text comes from the nullable info list, and
 * the description is rendered as HTML. The companion's public static functions delegate to private
 * ones that build a SweetAlertDialog, start an ACTION_VIEW intent and cancel the dialog, or only
 * cancel it. Every context that reaches these paths must be a BaseActivity, since each path casts
 * to it.
 */
package com.zennetix.freespins_coins.adapter

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zennetix.freespins_coins.BaseActivity
import com.zennetix.freespins_coins.R
import com.google.android.ads.nativetemplates.TemplateView

import java.util.ArrayList

class InfoAdapter(
    private val info: ArrayList<DataInfo>?
) :
    RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    /**
     * Divisor for the ad check in onBindViewHolder; at 1, position % 1 is 0 for every position, so
     * every row qualifies.
     */
    private var adviewposition = 1

    /**
     * Field initialisers and the init block run in declaration order, so textViews exists before
     * the loop fills it, and the image and ad views are then found by fixed IDs.
     */
    @SuppressLint("DiscouragedApi")
    class ViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        val textViews: Array<TextView?> =  arrayOfNulls<TextView>(2)
            init {
                // Text views are looked up by their resource names
                val names = arrayOf("infoname", "infodescription")
                var i = 0
                while (i < names.size) {
                    // The ID is resolved by name in this app's package, and each found view lands
                    // at the same index as its name: 0 for infoname, 1 for infodescription.
                    val identifier: Int = itemView.context.resources.getIdentifier(names[i], "id", itemView.context.packageName)
                    textViews[i] = itemView.findViewById(identifier)
                    i++
                }
        }
        var cmf: ImageView = itemView.findViewById(R.id.cmf)
        var telegram: ImageView = itemView.findViewById(R.id.telegram)
        var nativeTemplateView : TemplateView = itemView.findViewById(R.id.nativeTemplateView)
    }

    /**
     * From API 24 (N) the overload with a mode flag is used in legacy mode, while older versions
     * only have the deprecated single-argument form; both set styled text rather than raw tags.
     */
    private fun htmlText(textView : TextView,text : String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            textView.text = Html.fromHtml(text)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no bind is requested for it.
        return info?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast below throws ClassCastException unless the row lives in a BaseActivity.
        val context: Context = holder.itemView.context

            (context as BaseActivity).nativeAds(context, holder.nativeTemplateView)

        // Every bind starts with all three views hidden, so nothing shown on an earlier bind of
        // this holder carries over.
        holder.nativeTemplateView.visibility = View.GONE
        holder.telegram.visibility = View.GONE
        holder.cmf.visibility = View.GONE

        // Show the native ad on the first row and on every row matching the ad interval
        if (holder.bindingAdapterPosition > 0 && holder.bindingAdapterPosition % adviewposition == 0 || holder.bindingAdapterPosition == 0) {
            holder.nativeTemplateView.visibility = View.VISIBLE
        }

        // Only index 4, the fifth row, shows the Telegram icon, and its listener is set again on
        // each bind of that row.
        if (holder.bindingAdapterPosition == 4) {
            holder.telegram.visibility = View.VISIBLE
            holder.telegram.setOnClickListener(InfoClickListener(context, 1))
        }

        if (holder.bindingAdapterPosition == 5) {
            holder.cmf.visibility = View.VISIBLE
            // Glide loads the bundled drawable and clips it to a 35-pixel corner radius.
            Glide.with(context).load(R.drawable.coinmasterfreunde)
                .transform(RoundedCorners(35)).into(holder.cmf)
            holder.cmf.setOnClickListener(InfoClickListener(context, 2))
        }

        // The !! holds because getItemCount returns 0 for a null list; this local shadows the info
        // field for the rest of the method.
        val info = info!![holder.bindingAdapterPosition]

        // Slot 0 is unwrapped with !!, so a layout without infoname fails here, while the
        // description slot is checked first.
        holder.textViews[0]!!.text = info.infoname

        val view2 = holder.textViews[1]
        if(view2 != null) {
            htmlText(view2, info.description)
        }

        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.info_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a pooled holder is handed back only to the same
        // position.
        return position
    }

    companion object {

        @JvmStatic
        fun dismissCmfDialog(dialog: SweetAlertDialog) {
            cmfCancel(dialog)
        }

        @JvmStatic
        fun showCmfDialog(context: Context, view: View) {
            cmfDialog(context, view)
        }

        @JvmStatic
        fun launchTelegramIntent(context: Context, intent: Intent, dialog: SweetAlertDialog) {
            telegramConfirm(context, intent, dialog)
        }

        @JvmStatic
        fun openFacebookGroup(context: Context, dialog: SweetAlertDialog) {
            facebookConfirm(context, dialog)
        }

        @JvmStatic
        fun showTelegramDialog(context: Context, view: View) {
            telegramDialog(context, view)
        }

        @JvmStatic
        fun dismissTelegramDialog(dialog: SweetAlertDialog) {
            telegramCancel(dialog)
        }

        /**
         * The confirm listener receives the Telegram intent built here, and the cancel listener
         * receives 7.
         */
        private fun telegramDialog(context: Context, view: View) {
            val telegramDownload = Intent(
                Intent.ACTION_VIEW,
                "https://t.me/examplechannel".toUri()
            )
            val sDialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            sDialog.setCustomImage(R.mipmap.speeder)
            sDialog.titleText =  (context as BaseActivity).getString(R.string.telegram)
            sDialog.contentText =  context.getString(R.string.redirect)
            sDialog.cancelText =  context.getString(R.string.cancel)
            sDialog.confirmText =  context.getString(R.string.ok)
            sDialog.showCancelButton(true)
            sDialog.setConfirmClickListener(OpenLinkClickListener(context, telegramDownload, 0))
            sDialog.setCancelClickListener(DismissClickListener(7))
            // Showing a dialog over a finishing activity can fail with a bad window token, so it
            // is skipped then.
            if (!context.isFinishing) sDialog.show()
        }

        private fun telegramConfirm(
            context: Context,
            telegramDownload: Intent,
            dialog: SweetAlertDialog
        ) {
            // ActivityNotFoundException means no installed app accepts the intent, which triggers
            // the store-page fallback.
            try {
                (context as BaseActivity).startActivity(telegramDownload)
            } catch (e: ActivityNotFoundException) {
                // Telegram is not installed: open its store page instead
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "http://play.google.com/store/apps/details?id=org.telegram.messenger".toUri()
                    )
                )
            }
            // The dialog is cancelled after either branch has started its activity.
            dialog.cancel()
        }

        private fun telegramCancel(dialog: SweetAlertDialog) {
            dialog.cancel()
        }

        /**
         * The layout matches telegramDialog, with its own image and title, a
         * FacebookGroupClickListener built with 16 as the confirm listener, and
         * DismissClickListener(8) for cancel.
         */
        private fun cmfDialog(context: Context, view: View) {
            val sDialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            sDialog.setCustomImage(R.mipmap.cmf)
            sDialog.titleText =  (context as BaseActivity).getString(R.string.cardmain9)
            sDialog.contentText = context.getString(R.string.redirect)
            sDialog.cancelText =  context.getString(R.string.cancel)
            sDialog.confirmText =  context.getString(R.string.ok)
            sDialog.showCancelButton(true)
            sDialog.setConfirmClickListener(FacebookGroupClickListener(context, 16))
            sDialog.setCancelClickListener(DismissClickListener(8))
            if (!context.isFinishing) sDialog.show()
        }

        /**
         * No ActivityNotFoundException handling here, unlike telegramConfirm; the dialog is
         * cancelled once startActivity returns.
         */
        private fun facebookConfirm(context: Context, dialog: SweetAlertDialog) {
            (context as BaseActivity).startActivity(Intent(Intent.ACTION_VIEW,
                "https://www.facebook.com/groups/examplegroup".toUri()
            ))
            dialog.cancel()
        }

        private fun cmfCancel(dialog: SweetAlertDialog) {
            dialog.cancel()
        }
    }
}
