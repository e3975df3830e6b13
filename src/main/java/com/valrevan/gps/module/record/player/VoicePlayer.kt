/*
 * Streams Voice recordings over HTTP through one ExoPlayer. Playback can be a single item with
 * stop or pause toggles, or a list in ascending or descending order. Each Voice's UI fields
 * (isPlaying, selected, playState, progress, currentPosition) are kept in step with the player.
 * The loaded voice is held in mVoice, and mLastVoice lets a new play() reset the previous one. A
 * Handler reruns updateProgressBar every second and posts the Voice on XEventBus as
 * record_cur_progress; pause and resume post play_event. Player state changes arrive in
 * onPlaybackStateChanged, which marks the voice and notifies the callback. In LIST mode,
 * STATE_ENDED advances to the neighbouring entry.
 */
package com.valrevan.gps.module.record.player

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.valrevan.gps.eventbus.XEventBus

class VoicePlayer(context: Context) : Player.EventListener {

    private val mPlayer: ExoPlayer
    private var mCallback: IPlayImpl.Callback? = null
    private var playMode: PlayMode = PlayMode.LIST
    private var mPlayList: ArrayList<Voice>? = null
    private var orderByAsc = false
    /**
     * The voice last passed to play(); it is read by the listener, seekTo, stop and the progress
     * loop.
     */
    private var mVoice: Voice? = null
    /**
     * Compared with != (equals) in play(), so when a different voice starts, the previous one is
     * set to not playing, unselected and playState 3.
     */
    private var mLastVoice: Voice? = null
    private val updateProgressAction = Runnable {
        updateProgressBar()
    }
    /**
     * Created without a Looper argument, so it binds to the constructing thread's Looper, and that
     * thread must have one. Only the progress runnable is ever posted.
     */
    private val mHandler = Handler(Handler.Callback { msg ->

        false
    })

    /**
     * True only from a pause in playAndPause until the next resume, play() or stop. It decides
     * which branch playAndPause takes.
     */
    private var mIsPause = false

    init {
        mPlayer = SimpleExoPlayer.Builder(context).build()
        mPlayer.addListener(this)
    }

    // 播放指定的曲目
    @SuppressLint("WrongConstant")
    private fun play(voice: Voice) {

        try {
            if (TextUtils.isEmpty(voice.url)) {
                ToastUtils.showLong("录音文件无效")
                return
            }
            if (mLastVoice != voice) {
                mLastVoice?.apply {
                    isPlaying = false
                    selected = false
                    playState = 3
                }
                mLastVoice = voice
            }

            mVoice = voice
            mIsPause = false

            // 创建媒体源
            val factory = DefaultHttpDataSource.Factory()
            // Constant-bitrate seeking lets seekTo work on streams that carry no seek index.
            val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
            val mediaSource =
                ProgressiveMediaSource.Factory(factory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(voice.url)))
            mPlayer.setMediaSource(mediaSource)
            mPlayer.playWhenReady = true

            // 将播放器设置为准备状态，这意味着该播放器已获取播放所需的资源并将其前馈。
            // 从播放器的启动延迟可以通过在调用prepare之前尽早准备它来降低播放。
            mPlayer.prepare()

            // 开始播放
            mPlayer.play()
            // playState 1 and selected are set right after starting; isPlaying waits for
            // STATE_READY in the listener.
            voice.apply {
                playState = 1
                selected = true
            }
            updateProgressBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 播放或停止指定的语音
     */
    @SuppressLint("WrongConstant")
    fun playAndStop(voice: Voice) {
        setPlayMode(PlayMode.SINGLE)
        if (TextUtils.isEmpty(voice.url)) {
            ToastUtils.showLong("录音文件无效")
            return
        }
        if (voice.isPlaying) {
            mPlayer.stop()
            mIsPause = false
            mPlayer.playWhenReady = false
            voice.apply {
                selected = false
                playState = 3
            }
            // Dropping all pending callbacks ends the one-second progress loop together with
            // playback.
            mHandler.removeCallbacksAndMessages(null)
        } else {
            play(voice)
        }
    }

    @SuppressLint("WrongConstant")
    fun playAndPause(voice: Voice) {
        setPlayMode(PlayMode.SINGLE)
        if (TextUtils.isEmpty(voice.url)) {
            ToastUtils.showLong("录音文件无效")
            return
        }
        // There are three cases. If not paused and the voice is playing, the player pauses,
        // playState becomes 2 and play_event false is posted. If not paused and the voice is not
        // playing, nothing happens. If paused, whatever media is loaded resumes and the passed
        // voice gets playState 1.
        if (!mIsPause) {
            if (voice.isPlaying) {
                mPlayer.pause()
                mIsPause = true
                voice.apply {
                    playState = 2
                }
                mPlayer.playWhenReady = false
                mCallback?.updateItem(voice)
                XEventBus.post("play_event", false)
                mHandler.removeCallbacks(updateProgressAction)
            }
        } else {
            mPlayer.playWhenReady = true
            mPlayer.play()
            mIsPause = false
            voice.apply {
                playState = 1
            }
            XEventBus.post("play_event", true)
            updateProgressBar()
        }
    }


    /**
     * 播放暂停事件的监听
     */
    @SuppressLint("WrongConstant")
    override fun onPlaybackStateChanged(state: Int) {
        // Taken from mVoice, so each state change is attributed to the last voice passed to
        // play().
        val playingVoice = mVoice

        when (state) {
            Player.STATE_IDLE -> {
                if (playingVoice != null) {
                    playingVoice.isPlaying = false
                    playingVoice.apply {
                        selected = false
                        playState = 3
                    }
                }
                mCallback?.onComplete(playingVoice)
            }
            Player.STATE_BUFFERING -> {}
            Player.STATE_READY -> {
                if (playingVoice != null) {
                    playingVoice.isPlaying = true
                }
                mCallback?.onPlayUpdate(playingVoice)
            }
            Player.STATE_ENDED -> {
                // Only LIST mode advances. In SINGLE mode an ended item stays in STATE_ENDED and
                // the callback is not called.
                if (playMode == PlayMode.LIST) playNext(playingVoice)
            }
        }

    }

    private fun playNext(playingVoice: Voice?) {
        if (playingVoice != null && mPlayList != null) {
            var nextVoice: Voice? = null

            // Every list entry, including the one that just ended, is reset to unselected with
            // playState 3 before the neighbour is searched.
            clearPlayState()
            // The match is by voiceId. Example: with three entries in ascending order, ending at
            // index 2 finds no index 3, so the voice is unselected and onComplete is reported.
            mPlayList!!.forEachIndexed { index, voice ->
                if (playingVoice.voiceId == voice.voiceId) {
                    Log.d("Log", "播放下一条录音")
                    if (orderByAsc) {
                        Log.d("Log", "按顺序播放")
                        if (index + 1 < mPlayList!!.size) nextVoice = mPlayList!![index + 1]
                    } else {
                        Log.d("Log", "按倒叙播放")
                        if (index - 1 >= 0) nextVoice = mPlayList!![index - 1]
                    }
                    if (nextVoice == null) {
                        playingVoice.isPlaying = false
                        playingVoice.selected = false
                        mCallback?.onComplete(playingVoice)
                    }
                    if (nextVoice == null) return
                    play(nextVoice!!)
                    return
                }
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {}

    fun play() {
        if (mPlayList != null) {
            // All entries are reset first, so only the voice started below ends up selected.
            clearPlayState()
            setPlayMode(PlayMode.LIST)
            if (mPlayList!!.isNotEmpty()) {
                // Descending order starts from the last entry.
                val firstVoice =
                    if (orderByAsc) mPlayList!![0] else mPlayList!![mPlayList!!.size - 1]
                play(firstVoice)
            }
        }
    }

    fun setPlayCallback(callback: IPlayImpl.Callback?) {
        mCallback = callback
    }

    fun setPlayList(list: ArrayList<Voice>) {
        mPlayList = list
    }

    fun destroy() {
        mPlayer.stop()
        mPlayer.release()
        setPlayCallback(null)
        // Removing the callbacks ends the progress loop. The player is released, so this instance
        // cannot play again.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun setPlayMode(playMode: PlayMode) {
        this.playMode = playMode
    }

    /**
     * true 正序播放
     * false 倒叙播放
     */
    fun setPlayOrder(asc: Boolean) {
        orderByAsc = asc
    }

    @SuppressLint("WrongConstant")
    fun stop() {
        // The player moves to STATE_IDLE, where the listener repeats this reset and reports
        // onComplete.
        mPlayer.stop()
        mIsPause = false
        if ( mVoice != null) {
            mVoice!!.apply {
                isPlaying = false
                selected = false
                playState = 3
            }
        }
    }

    /**
     * progress is a percentage and duration is treated as seconds: a duration of 60 with progress
     * 25 gives 1000*60*0.25 = 15000 ms. Nothing happens unless the current voice is marked playing
     * and has a non-null duration.
     */
    fun seekTo(progress: Int) {
        val playingVoice = mVoice
        if (playingVoice == null || !playingVoice.isPlaying) return
        val duration = playingVoice?.duration ?: return
        var seekPosition: Long = (1000 * duration * (progress / 100f)).toLong()
        mPlayer.seekTo(seekPosition)
    }

    /**
     * 更新播放进度
     */
    private fun updateProgressBar() {
        // Returning here in IDLE or ENDED is what ends the rescheduling loop.
        if (mPlayer.playbackState == Player.STATE_IDLE || mPlayer.playbackState == Player.STATE_ENDED) return
        // When playWhenReady is false the voice is not updated, but the next run is still
        // scheduled.
        if (mPlayer.playWhenReady) {
            mVoice?.currentPosition = mPlayer.currentPosition
            // A percentage of the player's own duration: a position of 30000 ms out of 120000 ms
            // gives 25.
            val progress = ((100f * mPlayer.currentPosition) / mPlayer.duration).toInt()
            mVoice?.progress = progress

            mVoice?.let { XEventBus.post("record_cur_progress", it) }
        }
        LogUtils.e("updateProgressBar")
        // Remove scheduled updates.
        mHandler.removeCallbacks(updateProgressAction)
        //延迟更新进度条
        mHandler.postDelayed(updateProgressAction, 1000)
    }

    fun setStatePlayWhenReady(state: Boolean) {
        mPlayer.playWhenReady = state
    }

    /**
     * Only selected and playState are reset; isPlaying is left to the listener.
     */
    fun clearPlayState() {
        if (mPlayList != null) {
            mPlayList!!.forEachIndexed { index, item ->
                item.apply {
                    selected = false
                    playState = 3
                }
            }
        }
    }
}
