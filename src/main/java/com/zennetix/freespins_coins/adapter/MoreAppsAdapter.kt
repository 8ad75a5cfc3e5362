/*
 * Binds a nullable list of MoreAppsInfo entries into rows showing a name, an HTML description, a
 * coloured download button and an icon. Each bind reads the entry at the holder's adapter
 * position, tints the button with the entry's colour string and attaches an
 * AppDownloadClickListener built from the context and the entry. The icon is one of three bundled
 * images, chosen by the entry's image code. The companion's static openAppLink starts the Intent
 * stored in the entry from the given context.
 */
package com.zennetix.freespins_coins.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zennetix.freespins_coins.R

import java.util.ArrayList

class MoreAppsAdapter(
    private val info: ArrayList<MoreAppsInfo>?
) :
    RecyclerView.Adapter<MoreAppsAdapter.ViewHolder>() {

    @SuppressLint("DiscouragedApi")
    class ViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The loop fills indices 0 and 1 only, from appname and appdescription.
         */
        val textViews: Array<TextView?> =  arrayOfNulls<TextView>(3)
        init {
            // Text views are looked up by their resource names
            val names = arrayOf("appname", "appdescription")
            var i = 0
            while (i < names.size) {
                val identifier: Int = itemView.context.resources.getIdentifier(names[i], "id", itemView.context.packageName)
                textViews[i] = itemView.findViewById(identifier)
                i++
            }
        }
        var icon : ImageView = itemView.findViewById(R.id.icon)
        var downloadapp : Button = itemView.findViewById(R.id.downloadapp)
    }

    private fun htmlText(textView : TextView,text : String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            textView.text = Html.fromHtml(text)
        }
    }

    override fun getItemCount(): Int {
        return info?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because getItemCount reports 0 for a null list, so no bind happens then.
        val moreapp = info!![holder.bindingAdapterPosition]

        val context: Context = holder.itemView.context

        holder.textViews[0]!!.text = moreapp.appname

        val view2 = holder.textViews[1]
        if(view2 != null) {
            htmlText(view2, moreapp.appdescription)
        }

        holder.downloadapp.text = moreapp.downloadname
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on any string it can't parse.
        holder.downloadapp.setBackgroundColor(Color.parseColor(moreapp.color))
        holder.downloadapp.setOnClickListener(AppDownloadClickListener(0, context, moreapp))

        // Codes 1 and 2 pick their own icons; any other value, including 0, falls back to luxor.
        when (moreapp.image) {
            1 -> Glide.with(context).load(R.mipmap.cmhilfe).into(holder.icon)
            2 ->  Glide.with(context).load(R.mipmap.dice).into(holder.icon)
            else -> Glide.with(context).load(R.mipmap.luxor).into(holder.icon)
        }

        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.moreapps_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are reused only for the same position.
        return position
    }

    companion object {

        @JvmStatic
        fun openAppLink(context: Context, moreapps: MoreAppsInfo, view: View) {
            appLinkClick(context, moreapps, view)
        }

        /**
         * Starts whatever Intent the entry carries in link.
         */
        private fun appLinkClick(context: Context, moreapps: MoreAppsInfo, view: View) {
            context.startActivity(moreapps.link)
        }
    }
}
