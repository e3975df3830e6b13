/*
 * Records a short voice clip from the microphone into an AMR file, lets the user play it back,
 * uploads it, and sends the returned URL as a "VoiceMsg,1,<url>" command through the base dialog's
 * setCommand. The send button's text doubles as the state: "点击录音" starts recording, "停止录音" stops
 * it, and any other text sends the clip. One Handler drives two self-reposting runnables:
 * mRunnable2 updates the microphone level bar every 50 ms while recording, and mRunnable updates
 * playback progress every second. Command progress and results arrive through onCommandTick and
 * onCommandFinish, which swap the recording view for the prompt view.
 */
package com.valrevan.gps.module.command.dialog

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.valrevan.R
import com.valrevan.databinding.DialogRecordSpeechBinding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.network.ConstantUrl
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.CommonUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Keeps the recorder and player as nullable fields that are nulled on stop, so the null checks in
 * onPause also serve as state checks.
 */
class RecordSpeechCommandDialog : BaseCommandDialog<DialogRecordSpeechBinding>(DialogRecordSpeechBinding::inflate),
    View.OnClickListener {

    private var mRecorder: MediaRecorder? = null
    /**
     * Absolute path of the current clip; while it is null, the play area and the send branch do
     * nothing.
     */
    private var mFilePath: String? = null
    /**
     * Set from a successful upload and cleared only when an upload returns an empty viewUrl, so
     * later send presses reuse it instead of uploading.
     */
    private var mFileUrl: String? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Last command string, kept so the prompt's type 3 path can send it again.
     */
    private var orderValue: String? = null
    /**
     * True between the start and stop of recording; the chronometer tick counts seconds only while
     * it is set.
     */
    private var recording = false
    /**
     * Playback toggle that onPlay reads before it is flipped; stopPlaying sets it back to false.
     */
    private var isPlaying = false
    /**
     * Bound to the looper of the thread that creates the dialog, which runs both runnables and
     * their removals.
     */
    private val mHandler = Handler()

    /**
     * Whole seconds recorded, counted by chronometer ticks: at 60 the recording stops, and under 3
     * the clip is discarded.
     */
    private var mRecordCount = 0

    /**
     * Recorded length as mm:ss, shown again after playback ends.
     */
    private var mCurrentProgress = "00:00"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding.viewRecord.btnCancel.setOnClickListener(this)
        viewBinding.viewRecord.btnSend.setOnClickListener(this)
        viewBinding.viewRecord.rlPlaying.setOnClickListener(this)
        viewBinding.viewRecord.btnReset.setOnClickListener(this)
        // Type 3 sends the stored command again; any other type closes the dialog.
        viewBinding.viewPrompt.setListener { type ->
            if (type == 3) {
                orderValue?.let { setCommand(it) }
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.viewRecord.btnCancel.id -> dismissAllowingStateLoss()
            viewBinding.viewRecord.btnSend.id -> {
                // Branches compare the visible button text, so these strings must match exactly
                // the ones set in startRecording, stopRecording and the reset handler.
                if (viewBinding.viewRecord.btnSend.text == "点击录音") { // 开始录音
                    startRecording()
                } else if (viewBinding.viewRecord.btnSend.text == "停止录音") { // 停止录音
                    stopRecording()
                } else if (mFilePath != null) {
                    // Playback stops before sending; a URL from an earlier upload is sent
                    // directly, otherwise the file is uploaded and uploadFile sends the command on
                    // success.
                    stopPlaying()
                    mFileUrl?.let {
                        orderValue = "VoiceMsg,1,%s".format(mFileUrl)
                        orderValue?.let { setCommand(it) }
                    } ?: let {
                        mFilePath?.let {
                            uploadFile(it)
                        }
                    }

                }
            }
            viewBinding.viewRecord.rlPlaying.id -> {
                mFilePath?.let {
                    // onPlay gets the old value, so false starts or resumes and true pauses; the
                    // flag flips afterwards.
                    onPlay(isPlaying)
                    isPlaying = !isPlaying
                }
            }
            viewBinding.viewRecord.btnReset.id -> {
                // Returns the UI to the idle state with the button back to "点击录音"; the file stays
                // on disk until the next recording clears the folder.
                stopPlaying()
                viewBinding.viewRecord.chronometer.visibility = View.INVISIBLE
                viewBinding.viewRecord.rlPlaying.visibility = View.GONE
                viewBinding.viewRecord.clRecording.visibility = View.VISIBLE
                viewBinding.viewRecord.btnSend.text = "点击录音"
                viewBinding.viewRecord.btnReset.visibility = View.GONE
                mFilePath = null
            }
        }
    }

    /**
     * Called while a command is pending; hides the recording controls and shows the loading prompt
     * with the given millis.
     */
    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        viewBinding.run {
            viewRecord.root.visibility = View.GONE
            viewPrompt.showLoading(millis, "语音播报")
        }
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)
        viewBinding.run {
            // Type 3 shows failure and type 4 success; other types leave the prompt unchanged.
            when (commandType) {
                3 -> viewPrompt.showFail(result, tips)
                4 -> viewPrompt.showSuccess(result, tips)
            }
        }
    }

    override fun setDialogParams() {
        super.setDialogParams()
        // Outside taps do not close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    // 开始录音
    private fun startRecording() {
        // Clears the recording folder and picks a new file path before the recorder is configured
        // with it.
        setFileNameAndPath()
        // The recorder is built only when null; stopRecording releases and nulls it, so the next
        // recording builds a new recorder bound to the new path.
        if (mRecorder == null) {
            mRecorder = MediaRecorder()
            mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            // 录音格式
            mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            mRecorder?.setOutputFile(mFilePath)
            mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mRecorder?.setAudioChannels(1)
            mRecorder?.setAudioSamplingRate(8000)
            mRecorder?.setAudioEncodingBitRate(12800)
        }

        try {
            recording = true
            viewBinding.viewRecord.btnSend.text = "停止录音"
            viewBinding.viewRecord.chronometer.visibility = View.VISIBLE
            viewBinding.viewRecord.chronometer.base = SystemClock.elapsedRealtime()
            viewBinding.viewRecord.chronometer.format = "录音中 %s"
            viewBinding.viewRecord.chronometer.start()

            // Each chronometer tick is one second; the counter starts at 0, so stopRecording runs
            // on the 60th tick.
            mRecordCount = 0
            viewBinding.viewRecord.chronometer.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                LogUtils.d("计时器：$mRecordCount")
                if (recording) mRecordCount++
                if (mRecordCount > 59) stopRecording()
            }

            // prepare must come after all the setters and before start; updateMic then begins
            // polling the level every 50 ms.
            mRecorder?.prepare()
            mRecorder?.start()
            updateMic()
        } catch (e: Exception) {
            e.printStackTrace()
            // With the count at 0, this takes the under-3-seconds branch and resets the UI without
            // a toast.
            stopRecording(false)
        }
    }

    // 根据时间生成录音文件的名称和路径
    private fun setFileNameAndPath() {
        try {
            val storageDir =
                requireContext().getExternalFilesDir(null)

            val path = "${storageDir?.absolutePath}/SoundRecorder"
            // Any earlier clip is deleted, so the folder holds one recording at a time.
            if (FileUtils.isDir(path)) {
                FileUtils.deleteFilesInDir(path)
            }
            if (FileUtils.createOrExistsDir(path)) {
                // The name is the current time as yyyyMMdd_HHmmss plus .amr; if the folder cannot
                // be created, mFilePath keeps its old value.
                mFilePath = path + "/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmss")) + ".amr"
                FileUtils.createOrExistsFile(mFilePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 停止录音
    private fun stopRecording(showToast: Boolean = true) {
        // Cleared first so later ticks stop counting even if the rest of the cleanup throws.
        recording = false
        try {
            // stop can throw a RuntimeException, for example when no audio was captured; it is
            // caught on its own so release and the handler cleanup still run.
            try {
                mRecorder?.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            mRecorder?.release()
            // Stops the microphone level polling.
            mHandler.removeCallbacks(mRunnable2)
            mRecorder = null

            viewBinding.run {
                viewRecord.chronometer.stop()
                LogUtils.d("录音时长:$mRecordCount")
                // Under 3 counted seconds the clip is dropped: mFilePath is nulled, so the play
                // and send paths do nothing.
                if (mRecordCount < 3) {
                    if (showToast) {
                        CommonUtils.showIconToast(requireContext(), "讲话时长小于3s", R.drawable.icon_toast_tips)
                    }
                    viewRecord.chronometer.visibility = View.INVISIBLE
                    viewRecord.rlPlaying.visibility = View.GONE
                    viewRecord.clRecording.visibility = View.VISIBLE
                    viewRecord.btnSend.text = "点击录音"
                    val recordingAnimationLayoutParams = viewRecord.ivRecordingAnimation.layoutParams
                    // A height of 1 collapses the level bar that mRunnable2 had been resizing.
                    recordingAnimationLayoutParams.height = 1
                    viewRecord.ivRecordingAnimation.layoutParams = recordingAnimationLayoutParams
                    mFilePath = null
                } else {
                    viewRecord.btnSend.text = "发送指令"
                    viewRecord.ivIcon.setImageResource(R.drawable.ic_media_play)
                    viewRecord.btnReset.visibility = View.VISIBLE
                    viewRecord.rlPlaying.visibility = View.VISIBLE
                    viewRecord.clRecording.visibility = View.GONE
                    val recordingAnimationLayoutParams = viewRecord.ivRecordingAnimation.layoutParams
                    recordingAnimationLayoutParams.height = 1
                    viewRecord.ivRecordingAnimation.layoutParams = recordingAnimationLayoutParams
                    // Strips the prefix from the chronometer text, so "录音中 00:12" becomes "00:12".
                    mCurrentProgress = viewRecord.chronometer.text.toString().replace("录音中 ", "")
                    viewRecord.chronometer.text = "录音完成 $mCurrentProgress"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun formatDuration(duration: Int): String {
        val minutes: Long = TimeUnit.SECONDS.toMinutes(duration.toLong())
        val seconds: Long = TimeUnit.SECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(minutes)

        return "%02d:%02d".format(minutes, seconds)
    }

    /**
     * isPlaying is the state before the click: false creates a player if none exists or resumes
     * the paused one, and true pauses.
     */
    private fun onPlay(isPlaying: Boolean) {
        if (!isPlaying) {
            if (mMediaPlayer == null) // 开始播放
                startPlaying()
            else // 继续播放
                resumePlaying()
        } else // 暂停播放
            pausePlaying()
    }

    // 开始播放
    private fun startPlaying() {
        viewBinding.viewRecord.ivIcon.setImageResource(R.drawable.ic_media_pause)
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer?.setDataSource(mFilePath)
            mMediaPlayer?.prepare()
            // The progress maximum is the duration in ms, which matches the currentPosition that
            // mRunnable writes.
            viewBinding.viewRecord.recordProgressBar.max = mMediaPlayer?.duration ?: 0
            mMediaPlayer?.setOnPreparedListener { mMediaPlayer?.start() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        //监听播放是否完成
        mMediaPlayer?.setOnCompletionListener { stopPlaying() }

        // Starts the once-a-second progress updates.
        updateSeekBar()
    }

    // 暂停播放
    private fun pausePlaying() {
        viewBinding.viewRecord.ivIcon.setImageResource(R.drawable.ic_media_play)
        // The pending progress update is removed so the bar freezes while paused.
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer?.pause()
    }


    // 继续播放
    private fun resumePlaying() {
        viewBinding.viewRecord.ivIcon.setImageResource(R.drawable.ic_media_pause)
        // Removed before reposting so only one progress update is queued.
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer?.start()
        updateSeekBar()
    }


    // 停止播放
    private fun stopPlaying() {
        viewBinding.viewRecord.ivIcon.setImageResource(R.drawable.ic_media_play)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer?.stop()
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
        // Resets the bar and restores the recorded length in the chronometer once playback ends or
        // is stopped.
        viewBinding.viewRecord.recordProgressBar.progress = 0
        isPlaying = false
        viewBinding.viewRecord.chronometer.text = "录音完成 $mCurrentProgress"
    }

    // 更新进度条
    private fun updateSeekBar(): Boolean = mHandler.postDelayed(mRunnable, 1000)

    /**
     * Moves the bar to the player position in ms and shows it as mm:ss; for example, 75000 ms is 1
     * minute and 15 seconds, shown as "播放中 01:15". It reposts itself only while a player exists.
     */
    private val mRunnable = Runnable {
        mMediaPlayer?.let {
            val currentPosition = it.currentPosition
            viewBinding.viewRecord.recordProgressBar.progress = currentPosition

            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(currentPosition.toLong())
            val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(currentPosition.toLong()) - TimeUnit.MINUTES.toSeconds(minutes)
            viewBinding.viewRecord.chronometer.text = "播放中 %02d:%02d".format(minutes, seconds)
            updateSeekBar()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause...")
        // Leaving the screen ends any recording or playback; null fields mean nothing is running.
        if (mRecorder != null) stopRecording()
        if (mMediaPlayer != null) stopPlaying()
    }

    /**
     * Converts the peak amplitude since the last poll to decibels with 20·log10, and sets the bar
     * height to 43dp times db/120; an amplitude of 1000 gives 60 dB and a bar half of 43dp. It
     * reposts itself only while a recorder exists.
     */
    private val mRunnable2 = Runnable {
        mRecorder?.let {
            // 获取当前振幅
            val maxAmplitude = it.maxAmplitude / 1
            // 计算音量
            val db = if (maxAmplitude > 1) 20 * Math.log10(maxAmplitude.toDouble()) else 0.0
            viewBinding.run {
                val recordingAnimationLayoutParams = viewRecord.ivRecordingAnimation.layoutParams
                recordingAnimationLayoutParams.height = (SizeUtils.dp2px(43f) * (db / 120)).toInt()
                viewRecord.ivRecordingAnimation.layoutParams = recordingAnimationLayoutParams
            }
            updateMic()
        }
    }

    // 更新话筒状态
    private fun updateMic(): Boolean = mHandler.postDelayed(mRunnable2, 50)

    /**
     * Posts the file as multipart with the token header and type 3; data.viewUrl from the JSON
     * reply becomes mFileUrl and is sent as the VoiceMsg command.
     */
    private fun uploadFile(uri: String) {
        val file = File(uri)

        OkGo.post<String>(ConstantUrl.URL_PET_UPLOAD())
            .headers("token", GlobalValue.token)
            .params("type", 3, false)
            .params("file", file, file.name)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    LogUtils.d(response)
                    response?.body()?.let { responseBody ->
                        val string = JsonUtils.getString(responseBody, "data")
                        mFileUrl = JsonUtils.getString(string, "viewUrl")
                        // An empty or missing URL is reset to null so the next send tries the
                        // upload again.
                        if (mFileUrl.isNullOrEmpty()) {
                            mFileUrl = null
                            context?.let { CommonUtils.showIconToast(it, "上传失败", R.drawable.icon_toast_tips) }
                            return
                        }
                        orderValue = "VoiceMsg,1,%s".format(mFileUrl)
                        orderValue?.let { setCommand(it) }
                    }
                }

                // Errors are only logged; the button keeps its send text with mFilePath set, so
                // pressing it again retries the upload.
                override fun onError(response: Response<String>?) {
                    LogUtils.e(response)
                }
            })
    }

    override fun onDestroy() {
        // Releases the recorder and player without showing a toast.
        stopRecording(false)
        stopPlaying()
        super.onDestroy()
    }
}
