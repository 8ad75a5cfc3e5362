/*
 * Shows one village's details from intent extras: Glide loads its image and a banner, the name
 * line is filled in, and reduced coin costs are derived from the village coin count and rendered
 * as HTML text. All work happens once in onCreate. The extras must be present, since every read
 * uses !!, and "Village_Coins" must parse as a Long or toLong throws.
 */
package com.zennetix.freespins_coins

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class VillageDetailsActivity : BaseActivity() {

    private lateinit var image: ImageView
    /**
     * Eight slots, one for each id name in names below, filled in the same order.
     */
    private val textViews = arrayOfNulls<TextView>(8)
    private lateinit var copyrightbanner: ImageView
    lateinit var button: Button
    private lateinit var name: TextView
    private lateinit var costs: TextView

    @SuppressLint("DiscouragedApi")
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.village_details)
        activityTransition()
        backButtonPressedDispatcher()
        adViewBanner()
        image = findViewById(R.id.image)
        button = findViewById(R.id.button)
        name = findViewById(R.id.name)
        costs = findViewById(R.id.costs)
        copyrightbanner = findViewById(R.id.copyrightbanner)
        val names = arrayOf(
            "village_coins", "village_coins_20", "village_coins_25", "village_coins_30", "village_coins_40", "village_coins_65", "village_coins_2065", "village_level"
        )
        for (i in names.indices) {
            // getIdentifier returns 0 for a name it cannot resolve.
            val resID = resources.getIdentifier(names[i], "id", packageName)
            textViews[i] = findViewById(resID)
        }
        Glide.with(applicationContext)
            .load(intent.extras!!.getString("Village_Image"))
            .placeholder(R.drawable.previewload)
            .into(image)
        Glide.with(applicationContext)
            .load("https://banner.cdn.example/copyrightbanner.jpg")
            .transform(CenterInside(), RoundedCorners(15))
            .placeholder(R.drawable.previewload)
            .into(copyrightbanner)
        button.setOnClickListener { finish() }
        // The format string gets the name first and the number second, with "Error" shown for
        // either one when it is absent.
        name.text =
            getString(R.string.villagenamepopup, intent.extras!!.getString("Village_Name", "Error"), intent.extras!!.getString("Village_Number", "Error").toString())
        // Village Coins
        val i = intent.extras!!.getString("Village_Coins", "0").toLong()
        // Each cost is a Double share of i; for example, with i = 1000, c80 is 800.0 and c65 is
        // 658.3.
        val c80 = i * 80.00 / 100
        val c75 = i * 75.00 / 100
        val c70 = i * 70.00 / 100
        val c60 = i * 60.00 / 100
        val c78 = i * 78.00 / 100
        val c65 = i * 65.83 / 100
        // The seven values fill the format arguments of villagecostspopup in this order, so
        // reordering them changes which figure appears in which place.
        val costsText = getString(
            R.string.villagecostspopup,
            decimalCountFormat(i),
            decimalCountFormat(c80),
            decimalCountFormat(c75),
            decimalCountFormat(c70),
            decimalCountFormat(c60),
            decimalCountFormat(c78),
            decimalCountFormat(c65)
        )
        htmlText(costs, costsText)
    }
}
