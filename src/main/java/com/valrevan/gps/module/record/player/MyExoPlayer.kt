/*
 * Plays Voice recordings by URL through one ExoPlayer, either one at a time or through a list in
 * ascending or descending order. Each Voice is attached as its media item's tag, so the state
 * listener reads the current Voice back from the player, sets its isPlaying flag on READY and
 * clears it on IDLE, and reports to the callback. When an item ends, the listener finds the
 * finished Voice's id in the list and starts its neighbour. For list playback, setPlayList and
 * setPlayOrder must be called before play(). The constructor is private, so instances come only
 * from the companion.
 */
package com.valrevan.gps.module.record.player

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class MyExoPlayer: Player.EventListener {

    private val mPlayer: ExoPlayer
    private var mCallback: IPlayImpl.Callback? = null
    /**
     * LIST after play(), SINGLE after playAndStop; in SINGLE mode playNext will not advance onto
     * an entry whose state is 1.
     */
    private var playMode: PlayMode
    private var mPlayList: ArrayList<Voice>? = null
    /**
     * false starts at the last list entry and walks toward index 0; true starts at index 0 and
     * walks upward.
     */
    private var orderByAsc = false

    companion object : SingletonHolder<MyExoPlayer, Context>(::MyExoPlayer)

    private constructor(context: Context) {
        // 创建一个新的ExoPlayer
        Log.d("Log", "初始化播放器")
        playMode = PlayMode.LIST
        mPlayer = SimpleExoPlayer.Builder(context).build()
        mPlayer.addListener(this)
    }

    // 播放指定的曲目
    private fun play(voice: Voice?) {

        if (TextUtils.isEmpty(voice!!.url)) {
            ToastUtils.showLong("录音文件无效")
            return
        }

        val mediaItem =
            MediaItem.Builder().setMediaId(voice.voiceId).setTag(voice).setUri(Uri.parse(voice.url))
                .build()

        (mPlayer.currentMediaItem?.playbackProperties?.tag as? Voice)?.isPlaying = false
        // The previous item's Voice tag is marked not playing before it is replaced; the new voice
        // becomes playing only when the listener sees STATE_READY.
        mPlayer.setMediaItem(mediaItem)
        mPlayer.playWhenReady = true

        // 将播放器设置为准备状态，这意味着该播放器已获取播放所需的资源并将其前馈。
        // 从播放器的启动延迟可以通过在调用prepare之前尽早准备它来降低播放。
        mPlayer.prepare()

        // 开始播放
        mPlayer.play()
    }

    /**
     * 播放或停止指定的语音
     */
    fun playAndStop(voice: Voice) {
        setPlayMode(PlayMode.SINGLE)
        if (TextUtils.isEmpty(voice.url)) {
            ToastUtils.showLong("录音文件无效")
            return
        }
        // The toggle relies on isPlaying, which only the listener sets; stop() moves the player to
        // STATE_IDLE, where the listener clears the flag and calls onComplete.
        if (voice.isPlaying) {
            mPlayer.stop()
        } else {
            play(voice)
        }
    }

    /**
     * 播放暂停事件的监听
     */
    override fun onPlaybackStateChanged(state: Int) {
        var playingVoice: Voice? = null

        playingVoice =
            if (mPlayer.currentMediaItem?.playbackProperties?.tag is Voice) mPlayer.currentMediaItem?.playbackProperties?.tag as Voice else null
        when (state) {
            Player.STATE_IDLE -> {
                if (playingVoice != null) {
                    playingVoice.isPlaying = false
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
                playNext(playingVoice)
            }
        }

    }

    /**
     * Matches the finished voice by voiceId, not by reference, then picks index+1 in ascending
     * order or index-1 in descending order. Example: with three entries in descending order,
     * ending at index 1 plays index 0; ending at index 0 finds no neighbour, so the voice is
     * marked not playing and onComplete is reported.
     */
    private fun playNext(playingVoice: Voice?) {
        if (playingVoice != null && mPlayList != null) {
            var nextVoice: Voice? = null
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
                        mCallback?.onComplete(playingVoice)
                    }
                    if (nextVoice == null) return
                    // In SINGLE mode, playback stops before an entry whose state is 1, and this is
                    // reported as completion of the current voice.
                    if (playMode == PlayMode.SINGLE && nextVoice!!.state == 1) {
                        playingVoice.isPlaying = false
                        mCallback?.onComplete(playingVoice)
                        return
                    }
                    play(nextVoice)
                    return
                }
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {}

    fun play() {
        if (mPlayList != null) {
            setPlayMode(PlayMode.LIST)
            if (mPlayList!!.isNotEmpty()) {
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
        release()
    }

    private fun setPlayMode(playMode: PlayMode) {
        this.playMode = playMode
    }

    /**
     * true 正序播放
     * false 倒叙播放
     */
    fun setPlayOrder(asc: Boolean) {
        orderByAsc = asc
    }

    fun stop() {
        mPlayer.stop()
    }
}
