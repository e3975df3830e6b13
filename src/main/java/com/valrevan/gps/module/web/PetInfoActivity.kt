/*
 * Loads, edits and saves a pet profile through BaseApiViewModel, and uploads a new header photo.
 * The petDetailData observer fills the form and url. Tapping the header goes through the
 * permission callback, then PhotoChoice, then uploadImage. The upload replaces url with the
 * server's viewUrl. The save button collects the form fields and url into a map for saveOrUpdate.
 * The petSaveData observer then shows an error toast, or posts a reload event and finishes. The
 * url field is the only state shared between loading, uploading and saving.
 */
package com.valrevan.gps.module.web

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import androidx.activity.viewModels
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.JsonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.valrevan.R
import com.valrevan.databinding.ActivityPetInfoBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.network.ConstantUrl
import com.valrevan.gps.network.picasso.CircleTransformation
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.BitmapUtil
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.widget.PhotoChoice
import com.squareup.picasso.Picasso
import java.io.File
import java.util.HashMap

/**
 * Edits the profile of the pet tied to GlobalValue.imei. Data is fetched on the first resume and
 * saved through saveOrUpdate.
 */
class PetInfoActivity : BaseActivity<ActivityPetInfoBinding>(ActivityPetInfoBinding::inflate) {

    private val viewModel: BaseApiViewModel by viewModels()
    private var mPhotoChoice: PhotoChoice? = null
    /**
     * Remote image URL, set either from the loaded profile or from a finished upload. It is sent
     * as imageUrl only when it is non-null.
     */
    private var url: String? = null
    override fun getPageName(): String = "login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // Fetched on the first resume only, so edits made before the photo picker returns stay.
        if (viewModel.petDetailData.value == null) viewModel.selectByImei()
    }

    private fun initObserve() {
        with(viewModel) {
            // Missing text fields show as "". url and the header image are replaced only when
            // imageUrl is non-empty.
            petDetailData.observe(this@PetInfoActivity) { res ->
                res.getOrNull()?.run {
                    with(viewBinding) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            url = imageUrl
                            setHeaderImage(imageUrl)
                        }
                        viewNickName.setRightText(name ?: "")
                        viewType.setRightText(type ?: "")
                        viewAge.setRightText(age ?: "")
                        viewWeight.setRightText(weight ?: "")
                        viewPhone.setRightText(phone ?: "")
                    }
                }
            }

            // This hideProgress pairs with the showProgress in the save click. A failure with a
            // null message hides the progress bar without showing a toast.
            petSaveData.observe(this@PetInfoActivity) { res ->
                hideProgress()
                if (res.isFailure) {
                    res.exceptionOrNull()?.message?.let {
                        CommonUtils.showIconToast(
                            this@PetInfoActivity,
                            it,
                            R.drawable.icon_toast_tips
                        )
                    }
                } else {
                    // A success whose value is null neither posts the event nor finishes.
                    res.getOrNull()?.let {
                        XEventBus.post("event_web_reload")
                        finish()
                    }
                }
            }
        }
    }

    private fun setHeaderImage(url: String) {
        Picasso.with(this)
            .load(url)
            .transform(CircleTransformation(0))
            .into(viewBinding.viewHeader.imageView)
    }

    private fun initView() {
        with(viewBinding) {
            viewHeader.setOnClickListener { requiresCameraAndStoragePermission() }
            viewAge.unit = "岁"
            viewWeight.unit = "kg"
            viewAge.setInputType(InputType.TYPE_CLASS_NUMBER)
            viewWeight.setInputType(InputType.TYPE_CLASS_NUMBER)
            viewPhone.setInputType(InputType.TYPE_CLASS_NUMBER)

            viewNavigation.setOnNaviRight1Listener {
                val nickName = viewNickName.rightText
                val type = viewType.rightText
                val age = viewAge.rightText
                val weight = viewWeight.rightText
                val phone = viewPhone.rightText

                showProgress()
                // imageUrl is left out of the map when no image URL has been loaded or uploaded. A
                // save made while an upload is still running sends the previous url.
                val getMap = HashMap<String, String?>()
                getMap["imei"] = GlobalValue.imei
                getMap["name"] = nickName
                getMap["type"] = type
                getMap["age"] = age
                getMap["weight"] = weight
                getMap["phone"] = phone
                url?.let {
                    getMap["imageUrl"] = it
                }
                viewModel.saveOrUpdate(getMap)
            }
        }
    }

    override fun hasPermissions(permission: Int) {
        super.hasPermissions(permission)

        // Photo choice starts only on the callback with code 3. Other granted codes only reach the
        // base class.
        if (permission == 3) {
            choicePhotoAndUpload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarding the result lets PhotoChoice deliver the picked path to its callback.
        mPhotoChoice?.onActivityResult(requestCode, resultCode, data)
    }

    private fun choicePhotoAndUpload() {
        // The local image is shown right away, then uploaded. url changes only when the upload
        // succeeds.
        mPhotoChoice = PhotoChoice(this) { path ->
            Picasso.with(this)
                .load(path)
                .transform(CircleTransformation(1))
                .into(viewBinding.viewHeader.imageView)
            uploadImage(path)
        }
    }

    private fun uploadImage(uri: String) {
        //压缩图片
        val tempFile =
            File(BitmapUtil.compressImage(uri))
        OkGo.post<String>(ConstantUrl.URL_PET_UPLOAD())
            .headers("token", GlobalValue.token)
            .params(
                "type",
                2,
                false
            )
            .params("file", tempFile, tempFile.name)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    LogUtils.d(response)
                    val body = response?.body()
                    if (body != null) {
                        // The body's "data" object is read for "viewUrl", which becomes url. The
                        // header is then reloaded from that remote address.
                        val data = JsonUtils.getString(body, "data")
                        url = JsonUtils.getString(data, "viewUrl")
                        url?.let { setHeaderImage(it) }
                    }
                }

                // Failures are only logged. The local preview stays on screen while url keeps its
                // earlier value.
                override fun onError(response: Response<String?>?) {
                    LogUtils.e(response)
                }

            })
    }
}
