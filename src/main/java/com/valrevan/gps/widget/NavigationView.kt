/*
 * A custom title bar that inflates its own layout and reads its starting title, right-side texts,
 * icons and button visibility from XML attributes. Screens can retitle it or switch visibility
 * modes afterwards. Both the XML path in init and setUserMsgParameter collect settings in a
 * ParameterBuilder and hand it to setParameter, which builds a Parameter snapshot and writes each
 * field onto the bound child views. Clicks on the five tappable children all go to onClick, which
 * dispatches by view id to whichever optional listener has been registered through the setOn...
 * methods.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valrevan.R
import com.valrevan.databinding.ViewNavigationBinding
import com.valrevan.gps.listener.OnNaviCancelListener
import com.valrevan.gps.listener.OnNaviCleanListener
import com.valrevan.gps.listener.OnNaviReturnListener
import com.valrevan.gps.listener.OnNaviRight1Listener
import com.valrevan.gps.listener.OnNaviRight2Listener
import com.valrevan.gps.util.getActivity
import com.valrevan.gps.util.toVisibility

class NavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Inflated with this view as parent and attached at once. Kotlin runs property initializers
     * and init in declaration order, so every child used in init already exists.
     */
    private var viewBinding: ViewNavigationBinding =
        ViewNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 是否允许点击退回按钮关闭当前的Activity
     */
    private var backClick: Boolean = false

    /**
     * Each listener is null until its setter is called, and a null listener turns the matching
     * click into a no-op in onClick.
     */
    private var cancelListener: OnNaviCancelListener? = null
    private var cleanListener: OnNaviCleanListener? = null
    private var returnListener: OnNaviReturnListener? = null
    private var right1Listener: OnNaviRight1Listener? = null
    private var right2Listener: OnNaviRight2Listener? = null

    /**
     * Snapshot of everything setParameter applies; in this class it is created only by
     * ParameterBuilder.build.
     */
    data class Parameter(
        var showBack: Boolean,
        var showTitle: Boolean,
        var showClean: Boolean,
        var title: String,
        var rightTitle1: String,
        var rightTitle2: String,
        var rightIcon1: Drawable?,
        var rightIcon2: Drawable?
    )

    /**
     * Fluent builder whose setters each return the same instance for chaining. A builder with no
     * calls yields no back or clean button, a visible title, empty texts and no icons.
     */
    class ParameterBuilder {
        private var showBack: Boolean = false
        private var showClean: Boolean = false
        /**
         * No setter changes this, so every built Parameter shows the title.
         */
        private var showTitle: Boolean = true
        private var title: String = ""
        private var rightTitle1: String = ""
        private var rightTitle2: String = ""
        private var rightIcon1: Drawable? = null
        private var rightIcon2: Drawable? = null

        /**
         * 设置是否显示返回按钮
         * @param showBack Boolean
         * @return ParameterBuilder
         */
        fun setShowBack(showBack: Boolean): ParameterBuilder {
            this.showBack = showBack
            return this
        }

        /**
         * 设置是否显示清除按钮
         * @param showClean Boolean
         * @return ParameterBuilder
         */
        fun setShowClean(showClean: Boolean): ParameterBuilder {
            this.showClean = showClean
            return this
        }

        /**
         * 设置导航内容
         * @param title String
         * @return ParameterBuilder
         */
        fun setTitle(title: String): ParameterBuilder {
            this.title = title
            return this
        }

        /**
         * 设置右侧按钮1的内容
         * @param title String
         * @return ParameterBuilder
         */
        fun setRightTitle1(title: String): ParameterBuilder {
            this.rightTitle1 = title
            return this
        }

        /**
         * 设置右侧按钮2的内容
         * @param title String
         * @return ParameterBuilder
         */
        fun setRightTitle2(title: String): ParameterBuilder {
            this.rightTitle2 = title
            return this
        }

        fun setRightIcon1(icon: Drawable?): ParameterBuilder {
            this.rightIcon1 = icon
            return this
        }

        fun setRightIcon2(icon: Drawable?): ParameterBuilder {
            this.rightIcon2 = icon
            return this
        }

        /**
         * Copies the current field values into a new Parameter, so later setter calls do not alter
         * a Parameter already built.
         */
        fun build(): Parameter {
            return Parameter(
                showBack,
                showTitle,
                showClean,
                title,
                rightTitle1,
                rightTitle2,
                rightIcon1,
                rightIcon2
            )
        }
    }

    /**
     * Turns back-finish on by default, hooks all clickable children to onClick, then applies the
     * XML attributes through the same setParameter path used at runtime.
     */
    init {
        backClick = true
        viewBinding.ivBack.setOnClickListener(this@NavigationView)
        viewBinding.tvCancel.setOnClickListener(this@NavigationView)
        viewBinding.tvRightTitle1.setOnClickListener(this@NavigationView)
        viewBinding.tvRightTitle2.setOnClickListener(this@NavigationView)
        viewBinding.ivClean.setOnClickListener(this@NavigationView)

        // Absent attributes fall back to the defaults given below: empty strings, back shown,
        // clean hidden, no icons and back-finish on.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationView)
        val title = typedArray.getString(28) ?: ""
        val rightTitle1 = typedArray.getString(24) ?: ""
        val rightTitle2 = typedArray.getString(25) ?: ""

        val showBack = typedArray.getBoolean(26, true)
        val showClean = typedArray.getBoolean(27, false)

        val rightIcon1 =
            typedArray.getDrawable(22)
        val rightIcon2 =
            typedArray.getDrawable(23)

        // Overrides the true set at the top of init and decides whether tapping ivBack finishes
        // the host Activity.
        backClick = typedArray.getBoolean(21, true)

        // Recycled only after every value has been read, because a TypedArray must not be read
        // after recycle.
        typedArray.recycle()

        val builder = ParameterBuilder()
            .setTitle(title)
            .setRightTitle1(rightTitle1)
            .setRightTitle2(rightTitle2)
            .setShowBack(showBack)
            .setShowClean(showClean)
            .setRightIcon1(rightIcon1)
            .setRightIcon2(rightIcon2)


        // The XML path defaults showBack to true, while a bare ParameterBuilder defaults it to
        // false.
        setParameter(builder)

    }

    /**
     * A null view gives a null id, which matches no branch. For ivBack, the finish request (when
     * backClick is true) is made before the return listener is called.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            viewBinding.ivBack.id -> {
                if (backClick) {
                    // If getActivity yields null, nothing is finished, but the return listener
                    // below still runs.
                    getActivity(context)?.finish()
                }
                // Each checkListenerNThen runs its block only when the matching field is non-null,
                // so the inner ?. is a second guard on the same field.
                checkListener3Then {
                    returnListener?.onReturnCallBack()
                }
            }
            viewBinding.tvCancel.id -> {
                checkListener1Then {
                    cancelListener?.onCancelCallBack()
                }
            }
            viewBinding.tvRightTitle1.id -> {
                checkListener4Then {
                    right1Listener?.onRight1CallBack()
                }
            }
            viewBinding.tvRightTitle2.id -> {
                checkListener5Then {
                    right2Listener?.onRight2CallBack()
                }
            }
            viewBinding.ivClean.id -> {
                checkListener2Then {
                    cleanListener?.onCleanCallBack()
                }
            }
        }
    }

    /**
     * Applies every Parameter field at once, overwriting any earlier setTitle, setRightTitle1 or
     * visibility changes, and never touches tvCancel.
     */
    private fun setParameter(builder: ParameterBuilder) {
        val parameter: Parameter = builder.build()
        viewBinding.ivBack.visibility = parameter.showBack.toVisibility()
        viewBinding.tvTitle.visibility = parameter.showTitle.toVisibility()
        viewBinding.ivClean.visibility = parameter.showClean.toVisibility()
        viewBinding.tvTitle.text = parameter.title
        viewBinding.tvRightTitle1.text = parameter.rightTitle1
        viewBinding.tvRightTitle2.text = parameter.rightTitle2

        // setCompoundDrawables draws with the drawable's existing bounds, so each icon is first
        // given its minimum size; for example, a 48x48 drawable gets 0,0,48,48.
        if (parameter.rightIcon1 != null) {
            parameter.rightIcon1?.setBounds(
                0, 0, parameter.rightIcon1!!.minimumWidth, parameter.rightIcon1!!.minimumHeight
            )
        }
        // A null icon is passed as well, which removes any earlier right-side icon from the text.
        viewBinding.tvRightTitle1.setCompoundDrawables(null, null, parameter.rightIcon1, null)
        if (parameter.rightIcon2 != null) {
            parameter.rightIcon2?.setBounds(
                0, 0, parameter.rightIcon2!!.minimumWidth, parameter.rightIcon2!!.minimumHeight
            )
        }
        viewBinding.tvRightTitle2.setCompoundDrawables(null, null, parameter.rightIcon2, null)
    }

    /**
     * Changes only the text; visibility and the other fields stay as the last setParameter left
     * them.
     */
    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    fun setRightTitle1(title: String) {
        viewBinding.tvRightTitle1.text = title
    }

    /**
     * Runs stuffToDo only if cancelListener is set. The numbered variants 2 to 5 do the same for
     * clean, return, right1 and right2 in that order.
     */
    private fun checkListener1Then(stuffToDo: () -> Unit) {
        if (cancelListener != null) {
            stuffToDo()
        }
    }

    private fun checkListener2Then(stuffToDo: () -> Unit) {
        if (cleanListener != null) {
            stuffToDo()
        }
    }

    private fun checkListener3Then(stuffToDo: () -> Unit) {
        if (returnListener != null) {
            stuffToDo()
        }
    }

    private fun checkListener4Then(stuffToDo: () -> Unit) {
        if (right1Listener != null) {
            stuffToDo()
        }
    }

    private fun checkListener5Then(stuffToDo: () -> Unit) {
        if (right2Listener != null) {
            stuffToDo()
        }
    }

    /**
     * Each button has one slot, so a new listener replaces the earlier one and only the last
     * registered is called.
     */
    fun setOnNaviCancelListener(listener: OnNaviCancelListener) {
        cancelListener = listener
    }

    fun setOnNaviCleanListener(listener: OnNaviCleanListener) {
        cleanListener = listener
    }

    fun setOnNaviReturnListener(listener: OnNaviReturnListener) {
        returnListener = listener
    }

    fun setOnNaviRight1Listener(listener: OnNaviRight1Listener) {
        right1Listener = listener
    }

    fun setOnNaviRight2Listener(listener: OnNaviRight2Listener) {
        right2Listener = listener
    }

    /**
     * 围栏批量操作
     * @param isBatch Boolean 是否批量
     */
    fun setFenceBatch(isBatch: Boolean) {
        // Batch mode hides both right texts and shows tvCancel; passing false reverses all three.
        viewBinding.tvRightTitle1.visibility = if (isBatch) View.GONE else View.VISIBLE
        viewBinding.tvRightTitle2.visibility = if (isBatch) View.GONE else View.VISIBLE
        viewBinding.tvCancel.visibility = if (isBatch) View.VISIBLE else View.GONE
    }

    /**
     * Does the same as setFenceBatch and also toggles ivClean, so setDelView(false) shows the
     * clean button even if the XML hid it.
     */
    fun setDelView(del: Boolean) {
        viewBinding.ivClean.visibility = if (del) View.GONE else View.VISIBLE
        viewBinding.tvRightTitle1.visibility = if (del) View.GONE else View.VISIBLE
        viewBinding.tvRightTitle2.visibility = if (del) View.GONE else View.VISIBLE
        viewBinding.tvCancel.visibility = if (del) View.VISIBLE else View.GONE
    }

    /**
     * 设置消息通知的头部窗口
     */
    fun setUserMsgParameter() {
        // Uses icons instead of texts: both right titles are emptied, each gets an end drawable,
        // and back and clean are hidden. backClick is left as it was.
        val builder = ParameterBuilder()
            .setTitle("消息通知")
            .setRightTitle1("")
            .setRightTitle2("")
            .setShowBack(false)
            .setShowClean(false)
            .setRightIcon1(ContextCompat.getDrawable(context, R.drawable.icon_msg_setting))
            .setRightIcon2(ContextCompat.getDrawable(context, R.drawable.icon_msg_clear))
        setParameter(builder)
    }

    /**
     * 返回用于高亮显示的视图
     */
    fun getHighLightView(): View {
        // Returns the first right-side text view, the same view that setEditEnable and
        // setFenceBatch toggle.
        return viewBinding.tvRightTitle1
    }

    /**
     * 设置根布局的颜色
     */
    fun setRootBackGroundColor(resId: Int) {
        viewBinding.root.setBackgroundColor(resId)
    }

    fun setCancelText(resId: Int) {
        // Forces tvCancel visible, even after an earlier setFenceBatch(false) or
        // setDelView(false).
        viewBinding.tvCancel.visibility = View.VISIBLE
        viewBinding.tvCancel.setText(resId)
    }

    fun setEditEnable(enable: Boolean) {
        // Only tvRightTitle1 changes; tvRightTitle2 keeps its current visibility.
        viewBinding.tvRightTitle1.visibility = enable.toVisibility()
    }

    /**
     * 设置是否显示返回按钮
     * @param showBack Boolean
     */
    fun setShowBack(showBack: Boolean) {
        // Changes only visibility and leaves backClick alone, so a shown back button keeps its
        // XML-configured finish behaviour.
        viewBinding.ivBack.visibility = showBack.toVisibility()
    }
}
