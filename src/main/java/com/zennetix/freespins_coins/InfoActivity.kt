/*
 * Shows six info entries, each a heading with its text from string resources, in a vertical list,
 * with a spinner above it that pairs the same headings with icons. onCreate builds both adapters
 * and registers the activity as the spinner's listener, so choosing spinner entry i scrolls the
 * list to row i. This works only because both lists are built in the same heading order.
 */
package com.zennetix.freespins_coins

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennetix.freespins_coins.adapter.DataInfo
import com.zennetix.freespins_coins.adapter.InfoAdapter
import com.zennetix.freespins_coins.adapter.SpinnerAdapter

class InfoActivity : BaseActivity(), AdapterView.OnItemSelectedListener  {

    private  lateinit var  info  : RecyclerView
    private  var adapter : RecyclerView.Adapter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.info)

        activityTransition()
        adViewBanner()
        backButtonPressedDispatcher()
        menuToolbar(getString(R.string.cardmain5),"")

        //initRecycleInfo
        val item : ArrayList<DataInfo> = initInfo()
        // Assigned before the spinner listener is registered, because onItemSelected reads this
        // field.
        info = findViewById(R.id.listinfo)

        //initChoiseIcon
        val iconData = intArrayOf(R.mipmap.spin,R.mipmap.spin,
            R.mipmap.speeder,R.mipmap.speeder,
            R.mipmap.info,R.mipmap.ic_launcher)

        //initSpinner
        val spinIcon : Spinner = findViewById(R.id.spinner)
        spinIcon.onItemSelectedListener = this
        //initArrayName
        val arrayName  = arrayOf(  getString(R.string.info_head_1),
            getString(R.string.info_head_2),
            getString(R.string.info_head_3),
            getString(R.string.info_head_4),
            getString(R.string.info_head_5),
            getString(R.string.info_head_6))
        // Icons and headings are passed as parallel arrays of six. The headings follow initInfo's
        // order, so a spinner position equals a list row.
        spinIcon.adapter = SpinnerAdapter(applicationContext,iconData,arrayName)

        //recyclerGetData
        info.layoutManager = LinearLayoutManager(this)
        adapter = InfoAdapter(item)
        info.adapter = adapter

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.back, menu)
        return true
    }


    /**
     * Builds the rows in heading order 1 to 6. This order fixes the row each spinner position
     * scrolls to.
     */
    private fun initInfo() : ArrayList<DataInfo> {
        val itemInfo = ArrayList<DataInfo>()

        itemInfo.add(DataInfo(getString(R.string.info_head_1), getString(R.string.info_text_1)))
        itemInfo.add(DataInfo(getString(R.string.info_head_2), getString(R.string.info_text_2)))
        itemInfo.add(DataInfo(getString(R.string.info_head_3), getString(R.string.info_text_3)))
        itemInfo.add(DataInfo(getString(R.string.info_head_4), getString(R.string.info_text_4)))
        itemInfo.add(DataInfo(getString(R.string.info_head_5), getString(R.string.info_text_5)))
        itemInfo.add(DataInfo(getString(R.string.info_head_6), getString(R.string.info_text_6)))

        return itemInfo
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        l: Long
    ) {

        // The position comes straight from the spinner: picking the fourth heading gives 3 and
        // brings row 3 into view. No range check is made, so both lists must keep the same six
        // entries.
        info.scrollToPosition(position)
    }

    /**
     * Nothing to do when the selection clears; the list stays where it is.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
