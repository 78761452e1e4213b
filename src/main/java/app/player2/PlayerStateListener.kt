/*
 * Records the latest state reported by one YouTube player: whether it is playing, its video id,
 * its position and any HTML5 player error. PlayerTask reads these to restore playback once the
 * connection returns. autoPlay is never changed here, so its owner must set it.
 */
package app.player2

import app.player.PlayerErrorEvent
import app.player.PlayerStateEvent
import app.player.YouTubePlayer
import app.player.listener.PlayerListener

class PlayerStateListener : PlayerListener() {
    var playing  = false
    var playerError : PlayerErrorEvent? = null
    var videoId : String? = null
    var currentSecond = 0f
    var autoPlay  = false
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerErrorEvent) {
        // Only HTML_5_PLAYER errors are stored; any other error leaves the previous value, which
        // PlayerTask clears after handling.
        if(error == PlayerErrorEvent.HTML_5_PLAYER) {
            this.playerError  = error
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerStateEvent) {
        when(state){
            // Buffering and other states keep the last value, so a player that buffers mid-play
            // still counts as playing.
            PlayerStateEvent.PAUSED, PlayerStateEvent.ENDED -> {
                playing = false
            }
            PlayerStateEvent.PLAYING ->{
                playing = true
            }
            else -> {}
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId  =videoId
    }
}
