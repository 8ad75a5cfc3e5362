/*
 * Feeds a spinner rows that pair an image resource with a caption, taken from two parallel arrays,
 * one row for each entry of images.
 */
package com.zennetix.freespins_coins.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.zennetix.freespins_coins.R

class SpinnerAdapter(context: Context, private val images: IntArray, private val text: Array<String>) : BaseAdapter() {
    private val inflter: LayoutInflater = LayoutInflater.from(context)

    /**
     * The count follows images only, so text needs at least as many entries or getView throws for
     * the extra positions.
     */
    override fun getCount(): Int {
        return images.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(posi: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates a fresh row on every call, without reusing convertView or attaching it to
        // parent.
        val view = inflter.inflate(R.layout.spinner_row, null)
        val im = view.findViewById<ImageView>(R.id.imageView)
        val na = view.findViewById<TextView>(R.id.textView)
        im.setImageResource(images[posi])
        na.text = text[posi]
        return view
    }
}
