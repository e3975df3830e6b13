/*
 * Shows a temporary overlay with an icon and a message, then hides it two seconds later. The hide
 * is posted to a main-looper handler that holds only a weak reference to the view. Each showStatus
 * call first clears any pending hide, so repeated calls restart the timer. Pending hides are also
 * cleared on detach and on ON_DESTROY of whichever lifecycle autoBindLifecycle attaches to during
 * init.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.valrevan.R
import com.valrevan.databinding.ViewToastBinding
import java.lang.ref.WeakReference

/**
 * Desc    : 统一页面状态，请求状态的组件
 */
class ToastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private val viewBinding = ViewToastBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use. A queued message reaches the view only through a WeakReference, not a
     * strong reference.
     */
    private val weakHandler: WeakReferenceHandler by lazy { WeakReferenceHandler(this) }

    init {
        autoBindLifecycle(context)
    }

    companion object {
        /**
         * Message code for the delayed hide that showStatus schedules.
         */
        const val WHAT_HINT_TEXT = 1000
    }

    class WeakReferenceHandler(obj: ToastView) : Handler(Looper.getMainLooper()) {

        private val mRef: WeakReference<ToastView> = WeakReference(obj)

        override fun handleMessage(msg: Message) {
            val toastView = mRef.get()
            // If the view has already been collected, the message is dropped.
            if (toastView == null) {
                return
            }
            when (msg.what) {
                WHAT_HINT_TEXT -> {
                    toastView.hide()
                }
            }
        }

    }

    /**
     * 提供ViewBinding对象给外部操作
     */
    fun getViewBinding() = viewBinding

    /**
     * 显示状态
     */
    fun showStatus(
        @DrawableRes imageRes: Int = R.drawable.icon_empty,
        message: String = resources.getString(R.string.page_state_empty)
    ) {
        viewBinding.ivIcon.setImageResource(imageRes)
        viewBinding.tvContent.text = message
        visibility = View.VISIBLE
        bringToFront()
        // Removes any queued hide, so a second call within two seconds gets a full new 2000 ms
        // instead of vanishing early.
        onDestroy()
        weakHandler.sendEmptyMessageDelayed(WHAT_HINT_TEXT, 2000)
    }

    fun isShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * 自动绑定生命周期
     */
    private fun autoBindLifecycle(context: Context) {
        // Looks for a fragment whose view contains a view with this view's id that is this exact
        // instance, and observes that fragment's lifecycle. An AppCompatActivity with no fragments
        // returns here, before the activity's own lifecycle is observed.
        if (context is AppCompatActivity) {
            val fragmentManager = context.supportFragmentManager
            val fragments = fragmentManager.fragments
            if (fragments.size <= 0) {
                return
            }
            fragments.forEach { fragment ->
                if (fragment.view?.findViewById<View>(id) == this) {
                    fragment.lifecycle.addObserver(this)
                    return
                }
            }
        }
        // Reached when the context is not an AppCompatActivity or no fragment matched, so the
        // context's lifecycle is observed instead.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * 销毁
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // A null token removes every pending message and callback on this handler.
        weakHandler.removeCallbacksAndMessages(null)
    }

    /**
     * detached时也移除待处理的消息
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears a pending hide so no message is handled for a view that has left the window.
        onDestroy()
    }

    /**
     * 重新开始
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
    }

}
