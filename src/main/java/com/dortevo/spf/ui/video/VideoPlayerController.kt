/*
 * Shows a tutorial video screen: an embedded YouTube player that loads a given video at a start
 * offset, plus title, subtitle and description texts chosen by tutorial type. onCreateView injects
 * dependencies, inflates the layout, sets up the player and fills the texts. onAttach wires the
 * close button, and onDestroy releases the player that onCreateView created.
 */
package com.dortevo.spf.ui.video

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.VideoPlayerItemBinding
import com.dortevo.spf.enums.TUTORIAL_TYPE
import com.dortevo.spf.ui.BaseController
import javax.inject.Inject

class VideoPlayerController @Inject constructor(
    val type: TUTORIAL_TYPE,
    val videoId: String,
    val startAt: Float
) : BaseController<VideoPlayerItemBinding>() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var youtubePlayerView: YouTubePlayerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection must come first because the text lookups below read context.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.video_player_item, container, false)
        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Loading happens only once the player reports ready, and startAt is the start
                // offset in seconds.
                youTubePlayer.loadVideo(videoId, startAt)
            }
        }
        // controls(0) builds the player without its on-screen controls.
        val playerOptions = IFramePlayerOptions.Builder().controls(0).build()

        // If the view is created again for the same controller, the previous player is released
        // before the field is replaced, so it does not keep running.
        if (this::youtubePlayerView.isInitialized) youtubePlayerView.release()
        youtubePlayerView = binding.root.findViewById(R.id.youtube_player_view)!!
        youtubePlayerView.initialize(listener, false, playerOptions)

        // When the binding has no lifecycle owner, the null-checked calls skip this and the player
        // is not tied to any lifecycle.
        binding.lifecycleOwner?.lifecycle?.addObserver(youtubePlayerView)

        // Tutorial types not listed keep whatever texts the layout defines.
        when (type) {
            TUTORIAL_TYPE.FLASHLIGHT -> {
                binding.videoTitle.text =
                    context.resources.getString(R.string.bt_torch_tut_vid_title)
                binding.videoSubtitle.text =
                    context.resources.getString(R.string.bt_torch_tut_vid_subtitle)
                binding.videoDescription.text =
                    context.resources.getString(R.string.bt_torch_tut_vid_detail)
            }
            TUTORIAL_TYPE.PEAKFLOW_MEASUREMENT -> {
                binding.videoTitle.text =
                    context.resources.getString(R.string.measurement_tut_vid_title)
                binding.videoSubtitle.text =
                    context.resources.getString(R.string.measurement_tut_vid_subtitle)
                binding.videoDescription.text = context.getString(R.string.stand_upright_tap_start_inhale_deeply_cover_the_whole_device_with_your_mouth_and_exhale_har)
            }
            TUTORIAL_TYPE.BLUETOOTH_CONNECTION -> {
                binding.videoTitle.text =
                    context.resources.getString(R.string.bt_connect_tut_vid_title)
                // The Bluetooth tutorial shows only a title, and INVISIBLE still keeps the space
                // of both views in the layout.
                binding.videoSubtitle.visibility = View.INVISIBLE
                binding.videoDescription.visibility = View.INVISIBLE
            }
            else -> {}
        }

        // This runs for every type and replaces all paint flags of the subtitle with underline
        // only.
        binding.videoSubtitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.closeBtn.setOnClickListener {
            router.handleBack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // youtubePlayerView is set in onCreateView, so this release expects the view to have been
        // created at least once.
        youtubePlayerView.release()
    }
}
