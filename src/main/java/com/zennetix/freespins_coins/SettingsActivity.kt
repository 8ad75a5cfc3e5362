/*
 * Builds a settings screen that saves the user's choices in SharedPreferences files: a language
 * picker, three notification switches and a reset button. The language spinner writes a position
 * index to the "UserLanguageData" file and a language code to the "Settings" file, then restarts
 * MainActivity; choosing the position that is already stored does nothing. The three switches are
 * held in top-level lateinit properties so the top-level save functions can read their checked
 * state, and onCreate must run before any of those functions. The reset button clears the
 * "Settings", "UserLanguageData" and "UserSpeederData" files, sets the language back to the device
 * default and reopens this screen.
 */
package com.zennetix.freespins_coins

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zennetix.freespins_coins.adapter.SpinnerAdapter
import java.util.Locale

/**
 * These are top-level properties so that savePushNotificationSpeeder and
 * savePushNotificationAppUpdate can reach them. Every onCreate reassigns them, and reading one
 * before its first assignment throws UninitializedPropertyAccessException.
 */
lateinit var pushmessageswitch1: SwitchCompat
lateinit var pushmessageswitch2: SwitchCompat
lateinit var pushmessageswitch3: SwitchCompat

/**
 * Connects the settings views to stored preferences in onCreate. All state lives in
 * SharedPreferences, and the instance keeps none in its own fields.
 */
public class SettingsActivity : BaseActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings)

        activityTransition()
        backButtonPressedDispatcher()
        adViewBanner()
        menuToolbar(getString(R.string.cardmain8), "")



        pushmessageswitch1 = findViewById(R.id.pushmessageswitch1)
        pushmessageswitch2 = findViewById(R.id.pushmessageswitch2)
        pushmessageswitch3 = findViewById(R.id.pushmessageswitch3)
        val deletecachebutton = findViewById<Button>(R.id.deletecachebutton)

        // Settings holds the language code and the three notification flags. UserSpeederData is
        // only used here when the reset button clears it.
        val LoadSettingsData = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val LoadUserSpeederData = getSharedPreferences("UserSpeederData", Context.MODE_PRIVATE)
        // The switch listeners below share this one editor. Each click puts a value and applies it
        // at once, so no earlier put is left unsaved.
        val savechangesSettings = LoadSettingsData.edit()



        //Select Language
        val valuesSelectionspinner = arrayOf(
            getString(R.string.selectlanguage),
            getString(R.string.english),
            getString(R.string.german),
            getString(R.string.spain),
            getString(R.string.france),
            getString(R.string.indonesian),
            getString(R.string.india),
            getString(R.string.italian),
            getString(R.string.portugese),
            getString(R.string.russian),
            getString(R.string.turkey),
            getString(R.string.vietnam)
        )
        // Runs parallel to valuesSelectionspinner: index i holds the flag for label i, and index 0
        // is the prompt, not a language. Each language is stored under its position here; for
        // example, German is position 2 and is saved as 2.
        val images = intArrayOf(
            R.drawable.selectbutton,
            R.drawable.english,
            R.drawable.german,
            R.drawable.spain,
            R.drawable.france,
            R.drawable.indonesia,
            R.drawable.india,
            R.drawable.italy,
            R.drawable.portugese,
            R.drawable.russia,
            R.drawable.turkey,
            R.drawable.vietnam
        )

        val SelectionSpinner = findViewById<Spinner>(R.id.spinner)

        //Custom Adapter Spinner
        val customAdapterSelectionSpinner = SpinnerAdapter(getApplicationContext(), images, valuesSelectionspinner)
        SelectionSpinner.adapter = customAdapterSelectionSpinner

        //Load User Selection Spinner Data
        val LoadUserLanguageData = getSharedPreferences("UserLanguageData", Context.MODE_PRIVATE)

        // Restores the saved position, or 0 (the prompt) when nothing is stored. The spinner still
        // reports an initial selection to the listener set below, and the equality guard in
        // onItemSelected turns that report into a no-op.
        SelectionSpinner.setSelection(LoadUserLanguageData.getInt("LoadUserLanguageSpinnerData", 0))

        SelectionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Each callback gets fresh editors, and this one hides the activity-wide
                // savechangesSettings editor of the same name.
                val savechangesLanguage = LoadUserLanguageData.edit()
                val savechangesSettings = LoadSettingsData.edit()

                // Only a change of position is handled. Picking the entry that is already stored
                // leaves the preferences alone and does not restart anything.
                if (LoadUserLanguageData.getInt("LoadUserLanguageSpinnerData", 0) != position) {

                    //////////////////////////////////////////English
                    if (valuesSelectionspinner[position] == getString(R.string.english)) {

                        // The branches match on the label text, not the position, so both arrays
                        // must stay in the same order as these string resources. Each branch
                        // writes its index to UserLanguageData and a language code to Settings;
                        // for example, picking German writes 2 and "de".
                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 1) {
                            // The scope function apply returns the editor itself, so the trailing
                            // apply() is SharedPreferences.Editor.apply, which saves
                            // asynchronously.
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 1)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "en")
                            }.apply()
                        }

                        //////////////////////////////////////////German
                    } else if (valuesSelectionspinner[position] == getString(R.string.german)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 2) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 2)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "de")
                            }.apply()
                        }

                        //////////////////////////////////////////Spain
                    } else if (valuesSelectionspinner[position] == getString(R.string.spain)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 3) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 3)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "es")
                            }.apply()
                        }

                        //////////////////////////////////////////France
                    } else if (valuesSelectionspinner[position] == getString(R.string.france)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 4) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 4)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "fr")
                            }.apply()
                        }

                        //////////////////////////////////////////Indonesian
                    } else if (valuesSelectionspinner[position] == getString(R.string.indonesian)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 5) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 5)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "in")
                            }.apply()
                        }

                        //////////////////////////////////////////India
                    } else if (valuesSelectionspinner[position] == getString(R.string.india)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 6) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 6)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "hi")
                            }.apply()
                        }

                        //////////////////////////////////////////Italian
                    } else if (valuesSelectionspinner[position] == getString(R.string.italian)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 7) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 7)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "it")
                            }.apply()
                        }

                        //////////////////////////////////////////Portugese
                    } else if (valuesSelectionspinner[position] == getString(R.string.portugese)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 8) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 8)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "pt")
                            }.apply()
                        }

                        //////////////////////////////////////////Russia
                    } else if (valuesSelectionspinner[position] == getString(R.string.russian)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 9) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 9)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "ru")
                            }.apply()
                        }

                        //////////////////////////////////////////Turkey
                    } else if (valuesSelectionspinner[position] == getString(R.string.turkey)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 10) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 10)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "tr")
                            }.apply()
                        }


                        //////////////////////////////////////////Vietnam
                    } else if (valuesSelectionspinner[position] == getString(R.string.vietnam)) {

                        if (LoadSettingsData .getInt("LoadUserLanguageSpinnerData", 0)  != 11) {
                            savechangesLanguage.apply{
                                putInt("LoadUserLanguageSpinnerData", 11)
                            }.apply()
                            savechangesSettings.apply {
                                putString("Language", "vi")
                            }.apply()
                        }


                        //////////////////////////////////////////select (else)
                    } else {

                        // Reached for position 0, the prompt. It stores index 0 and falls back to
                        // the device's current language from Locale.getDefault().
                        savechangesLanguage.apply{
                            putInt("LoadUserLanguageSpinnerData", 0)
                        }.apply()
                        savechangesSettings.apply {
                            putString("Language", Locale.getDefault().language)
                        }.apply()
                    }


                    // Every handled change restarts MainActivity. CLEAR_TOP removes activities
                    // above an existing MainActivity instance, NEW_TASK is added as well, and
                    // finish() closes this screen so Back does not return to it.
                    val intent = Intent(this@SettingsActivity, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    activityTransition()
                    finish()
                }
            }

            // Left empty because losing the selection needs no change to stored data.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }



        deletecachebutton.apply {
            setOnClickListener {

                // The reset needs confirmation. Only the confirm button calls
                // clearCacheAndRestart, and cancel just closes the dialog.
                val dialog = SweetAlertDialog(this@SettingsActivity, SweetAlertDialog.WARNING_TYPE)
                dialog.setTitleText(getString(R.string.deletecachesettings))
                dialog.setContentText(getString(R.string.deletecachesettingstext))
                dialog.setCancelText(getString(R.string.cancel))
                dialog.setConfirmText(getString(R.string.ok))
                dialog.showCancelButton(true)
                dialog.setConfirmClickListener { clearCacheAndRestart(
                    LoadSettingsData,
                    LoadUserLanguageData,
                    LoadUserSpeederData,
                    this@SettingsActivity,
                    it) }

                dialog.setCancelClickListener { sDialog -> sDialog.cancel() }
                // Skips showing the dialog when the activity is already finishing, because a
                // dialog needs a live window.
                if(!isFinishing) {
                    dialog.show()
                }
            }
        }

        pushmessageswitch1.apply {

            // A missing key defaults to true, so after a reset this switch shows as on.
            pushmessageswitch1.isChecked = LoadSettingsData.getBoolean("PushNotification", true)
            // The switch has already toggled when the click arrives, so isChecked holds the new
            // state, and that state is what gets saved.
            setOnClickListener {
                if (pushmessageswitch1.isChecked.equals(true)) {
                    savechangesSettings.apply {
                        putBoolean("PushNotification", true)
                        apply()
                    }
                } else {
                    savechangesSettings.apply {
                        putBoolean("PushNotification", false)
                        apply()
                    }
                }
            }

        }


        pushmessageswitch2.apply {

            // Uses the same default of true as the first switch.
            pushmessageswitch2.isChecked = LoadSettingsData.getBoolean("PushNotificationSpeeder", true)
            // Passes the shared editor along. The function reads the top-level switch, not the
            // clicked view.
            setOnClickListener { savePushNotificationSpeeder(savechangesSettings, it) }

        }

        pushmessageswitch3.apply {

            // Uses the same default of true, and its click handler is
            // savePushNotificationAppUpdate.
            pushmessageswitch3.isChecked = LoadSettingsData.getBoolean("PushNotificationAppUpdate", true)
            setOnClickListener { savePushNotificationAppUpdate(savechangesSettings, it) }

        }

    }

    /**
     * Inflates the back menu, and returning true makes the menu appear.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        getMenuInflater().inflate(R.menu.back, menu)
        return true
    }


}


/**
 * Clears the three preference files, then writes Language again as the device language so that key
 * exists right after the reset. The other keys stay absent, so readers fall back to their
 * defaults, such as true for the notification flags and 0 for the spinner index. It then
 * relaunches SettingsActivity with the extra DeleteCacheLanguage set to 1 and finishes the current
 * instance.
 */
fun clearCacheAndRestart(
    LoadSettingsData: SharedPreferences,
    LoadUserLanguageData: SharedPreferences,
    LoadUserSpeederData : SharedPreferences,
    activity: SettingsActivity,
    dialog: SweetAlertDialog
) {
    LoadSettingsData.edit().clear().apply()
    LoadUserLanguageData.edit().clear().apply()
    LoadUserSpeederData.edit().clear().apply()
    // apply() updates the in-memory preferences at once, so this put lands after the clear above
    // and is kept.
    val savechangesSettings = LoadSettingsData.edit()
    savechangesSettings.apply {
        putString("Language", Locale.getDefault().language)
    }.apply()
    val intent = Intent()
    intent.putExtra("DeleteCacheLanguage", 1)
    // setFlags replaces any existing flags, so NEW_TASK is added afterwards instead of being set
    // first.
    intent.setClass(activity, SettingsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
    activity.activityTransition()
    activity.finish()
}

fun savePushNotificationSpeeder(
    savechangesPushNotificationSpeeder: SharedPreferences.Editor,
    v: View?
) {

    // Copies the switch's current checked state into PushNotificationSpeeder. This needs onCreate
    // to have assigned pushmessageswitch2 already.
    if (pushmessageswitch2.isChecked) {
        savechangesPushNotificationSpeeder.apply{
            putBoolean("PushNotificationSpeeder", true)
            // Inside the editor's scope, apply() with no lambda resolves to Editor.apply and saves
            // asynchronously.
            apply()
        }
    } else {
        savechangesPushNotificationSpeeder.apply{
            putBoolean("PushNotificationSpeeder", false)
            apply()
        }
    }


}

fun savePushNotificationAppUpdate(
     savechangesPushNotificationAppUpdate : SharedPreferences.Editor,
    v: View?
) {

    // Copies the switch's current checked state into PushNotificationAppUpdate. It also relies on
    // onCreate having assigned pushmessageswitch3.
    if (pushmessageswitch3.isChecked) {
        savechangesPushNotificationAppUpdate.apply{
            putBoolean("PushNotificationAppUpdate", true)
            apply()
        }
    } else {
        savechangesPushNotificationAppUpdate.apply{
            putBoolean("PushNotificationAppUpdate", false)
            apply()
        }
    }
}
