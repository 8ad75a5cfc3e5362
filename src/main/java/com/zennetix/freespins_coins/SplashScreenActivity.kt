package com.zennetix.freespins_coins

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseActivity() {
    private var topanimation: Animation? = null // Define top animation
    private var bottomanimation: Animation? = null // Define bottom animation
    private lateinit var imageView: ImageView // Define ImageView variable
    private lateinit var textView: TextView // Define TextView variable
    private lateinit var textViewVersion: TextView // Define TextView variable
    private lateinit var progressBar: ProgressBar // Define ProgressBar variable
    private var splashScreenLoadingTime: Int = 10


    @SuppressLint("SetTextI18n")
    private fun showProgressbarLoading() {
        // Runs on a background thread: each of the 100 steps sleeps splashScreenLoadingTime ms, so
        // 10 ms gives about one second of loading.
        var progress = 0
        while (progress < 100) {
            try {
                // Update the progress bar and display the current value in the text view
                Thread.sleep(splashScreenLoadingTime.toLong())
                progressBar.progress = (progress)
                // Text views may only be changed on the main thread, so the label update is posted
                // there, with the value of this step.
                val shown = progress
                runOnUiThread {
                    textView.text = "${
                        getString(R.string.splashscreen_loading)
                    }${shown}%"
                } // Update UI on the main thread
                progressBar.setProgress(progress)
                // The last value shown is 99; the loop ends once progress reaches 100.
                progress++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)
        // Define settings
        val sharedSettings = getSharedPreferences("Settings", MODE_PRIVATE)
        val editor = sharedSettings.edit()


        // Read values
        val appRating = sharedSettings.getInt("GoogleRatingNumber", 1)

        // App shortcuts need API 25 (N_MR1) or later, so older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) createShorcut()

        textView = findViewById(R.id.textView)
        textViewVersion = findViewById(R.id.textViewVersion)
        imageView = findViewById(R.id.imageView)
        progressBar = findViewById(R.id.progressBar)
        progressBar.progress = 0
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.BLUE))
        textView.text = ""
        textViewVersion.text =
            "Version: ${versionCheckerName()}  [ ${versionCheckerNumber()} ]"


        // Get animations
        topanimation = AnimationUtils.loadAnimation(this, R.anim.top_animation)
        bottomanimation = AnimationUtils.loadAnimation(this, R.anim.bottom_animation)
        textView.animation = bottomanimation
        textViewVersion.animation = bottomanimation
        imageView.animation = topanimation

        progressBar.animation = bottomanimation

        // Glide
        Glide.with(this)
            .load(R.drawable.splash)
            .placeholder(R.drawable.splash)
            .into(imageView)

        if (isNetworkAvailable(this)) {
            // Run the loading progress in the background, then open the main screen
            Thread {
                showProgressbarLoading()
                // These writes run only after the progress loop, so a launch without network never
                // changes the stored values.
                editor.putBoolean("ShowVersionUpdatePopup", true)
                editor.putInt("GoogleRatingNumber", appRating + 1)
                // apply() writes asynchronously, so it does not hold up the switch to the main
                // screen.
                editor.apply()
                Log.i("AppRatingNumber", appRating.toString())
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                // Called right after startActivity so the transition applies to the screen being
                // opened.
                activityTransition()
                // Finishing the splash keeps it from being returned to with Back.
                finish()
            }.start()
        } else {
            // Without network the main screen is never opened from here.
            openInternetCheckDialog()
        }
    }
}
