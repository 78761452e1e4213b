/*
 * Runs on the main thread after a connectivity change and walks every listener in item. On type 0,
 * each ready player that holds a video id and has a recorded HTML_5_PLAYER error gets that video
 * again at the saved second through its web view. It is loaded if it was playing with autoPlay
 * set, and cued otherwise. Players that are not ready are initialised again instead. Any other
 * type does no work.
 */
package app.player2

import app.common.ListenerRegistry
import app.player.PlayerErrorEvent
import app.player.views.WebPlayer

class PlayerTask(val item: ListenerRegistry, val type:Int): Runnable {
    override fun run() {
        val items = item.listeners
        when(type){
            // connection available: re-initialise players that are not ready, resume the others
            0 ->{
                items.forEach { h ->
                    val p = h.playerLayout

                    if(p.isReady) {
                        val playerState  = p.playerStateListener
                        val youTubePlayer = p.webViewYouTubePlayer.youtubePlayer
                        val videoId = playerState.videoId
                        if( videoId != null ) {
                            // For example, playing at 42.5 with autoPlay set calls loadVideo with
                            // videoId and 42.5, while a paused player is cued at the same second
                            // without starting.
                            if(  playerState.playing &&   playerState.playerError  == PlayerErrorEvent.HTML_5_PLAYER) {
                                val player = youTubePlayer as WebPlayer
                                if( playerState.autoPlay ) {
                                    player.invokeFunction(player.webView, "loadVideo", videoId,  playerState.currentSecond)
                                }
                                else
                                {
                                    player.invokeFunction(player.webView, "cueVideo", videoId,  playerState.currentSecond)
                                }
                            }
                            else if(  playerState.playing.not() &&  playerState.playerError  == PlayerErrorEvent.HTML_5_PLAYER) {
                                val player = youTubePlayer as WebPlayer
                                player.invokeFunction(player.webView, "cueVideo", videoId,  playerState.currentSecond)
                            }
                            // Cleared even when no reload ran, so one recorded error causes at
                            // most one reload.
                            playerState.playerError = null
                        }
                    }
                    else
                    {
                        // A player that never became ready is set up from scratch rather than
                        // resumed.
                        p.initPlayer.invoke()
                    }
                }
            }
            // connection lost: the listeners have nothing to do
            else ->{
                items.forEach { _ -> }
           }
        }
    }
}
