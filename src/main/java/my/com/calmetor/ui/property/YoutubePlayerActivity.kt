/*
 * Plays the YouTube video named in a PropertyData parsed from the "json" extra, and closes at once
 * when that extra is missing or empty. The video loads only when the player reports ready. The
 * player is released when the activity is destroyed.
 */
package my.com.calmetor.ui.property

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.survey2.ResendBaseActivity as BaseActivity
import app.databinding2.VideoBinding
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.utils.StartActivity

class YoutubePlayerActivity : BaseActivity() {

    /**
     * The companion implements StartActivity and adds no members here.
     */
    companion object : StartActivity

    lateinit var binding: VideoBinding
    var propertyData: PropertyData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the extra is checked, so onDestroy can release the player even
        // after an early finish.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_view)
        val json = intent.getStringExtra("json")
        // isEmpty is true for both null and "", so the !! below cannot fail, and the return skips
        // adding the listener.
        if (TextUtils.isEmpty(json)) {
            finish()
            return
        }
        propertyData = PropertyData.fromJson(json!!)

        binding.playerView.addYouTubePlayerListener(object: AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Starts at 0 seconds; a null youtube id loads nothing.
                propertyData?.youtube?.let { youTubePlayer.loadVideo(it, 0f) }
            }
        })
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy tears the activity down.
        binding.playerView.release()
        super.onDestroy()
    }
}
