/*
 * Lets the user pick an image from the gallery or take one with the camera, sends it through the
 * system crop activity, and reports the cropped file's path. Building an instance shows a
 * two-option CommWindow at once. Its onClick callback launches the chosen activity from the
 * fragment if one was given, otherwise from the activity. The host must forward its
 * onActivityResult here. That method passes pick or camera results to goToCrop and passes the crop
 * result to ChoiceListener.choiceSuccess. upload_image_path, uri and imageCropFile carry state
 * from launch to result, so the same instance must receive the result.
 */
package com.valrevan.gps.widget;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.valrevan.R;
import com.valrevan.gps.MyApplication;
import com.valrevan.gps.util.PermissionUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 打开相机与相册
 */
public class PhotoChoice implements CommWindow.CommWindowListener{

    /**
     * Request codes passed to startActivityForResult, which onActivityResult branches on; 100
     * identifies the crop step.
     */
    public static final int PHONE_IMAGE_REQUEST_CODE = 88;
    public static final int CAMERA_IMAGE_REQUEST_CODE = 99;
    public static final int PHOTO_IMAGE_RESULT_CODE = 100;
    /**
     * Absolute path of the empty temp file the camera writes into. It is set by createImageFile()
     * just before launch and read back when the camera result arrives.
     */
    public String upload_image_path = null;
    /**
     * MediaStore row created as the crop destination on API 30 and above; goToCrop passes it as
     * EXTRA_OUTPUT.
     */
    public Uri uri;
    private final Activity mContext;
    private Fragment mFragment = null;
    private final ChoiceListener listener;
    /**
     * Target chosen for the current crop; its absolute path is what choiceSuccess reports.
     */
    private File imageCropFile;

    public PhotoChoice(Activity context, ChoiceListener listener) {
        mContext = context;
        this.listener = listener;
        CommWindow commWindow = new CommWindow(mContext, StringUtils.getString(R.string.photos), StringUtils.getString(R.string.camera), this);
        // The window appears as soon as the object is built, anchored to the bottom of the
        // activity's decor view.
        commWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public PhotoChoice(Fragment context, ChoiceListener listener) {
        mFragment = context;
        // The fragment must be attached, because its activity supplies the window, the permission
        // checks and the content resolver.
        mContext = context.getActivity();
        this.listener = listener;
        CommWindow commWindow = new CommWindow(mContext, StringUtils.getString(R.string.photos), StringUtils.getString(R.string.camera), this);
        commWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(int index) {
        if (index == 1) {
            // All three permissions in CAMERA_EXTERNAL_STORAGE are required. When any is missing,
            // a tip is shown and nothing is requested or launched.
            if (!EasyPermissions.hasPermissions(mContext, CAMERA_EXTERNAL_STORAGE)) {
                Toast.makeText(
                        mContext,
                        PermissionUtil.getPermissionTip(mContext, Arrays.asList(CAMERA_EXTERNAL_STORAGE)),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Starting from the fragment delivers the result to the fragment's onActivityResult,
            // which must forward it to this object.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, PHONE_IMAGE_REQUEST_CODE);
            } else {
                mContext.startActivityForResult(intent, PHONE_IMAGE_REQUEST_CODE);
            }
        } else if (index == 2) {
            if (!EasyPermissions.hasPermissions(mContext, CAMERA_EXTERNAL_STORAGE)) {
                Toast.makeText(
                        mContext,
                        PermissionUtil.getPermissionTip(mContext, Arrays.asList(CAMERA_EXTERNAL_STORAGE)),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // Creates the empty target file first, so upload_image_path points at it before
            // openCamera builds its URI.
            createImageFile();
            if (mFragment != null) {
                openCamera(mFragment, CAMERA_IMAGE_REQUEST_CODE, upload_image_path);
            } else {
                openCamera(mContext, CAMERA_IMAGE_REQUEST_CODE, upload_image_path);
            }
        }
    }

    private void openCamera(Fragment fragment, int requestCode, String imagePath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles the capture intent, nothing is launched and no result follows.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            // From API 24 the camera gets a FileProvider content URI, so it needs the write grant
            // to fill the file.
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(fragment.getContext(), imagePath));
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    private void openCamera(Activity activity, int requestCode, String imagePath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity, imagePath));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static Uri getFileUri(Context context, String path) {
        if (Build.VERSION.SDK_INT < 24) {
            return Uri.fromFile(new File(path));
        } else {
            return FileProvider.getUriForFile(context.getApplicationContext(), "com.valrevan.life.fileProvider", new File(path));
        }
    }

    /**
     * resultCode is checked only for the camera. A cancelled pick is skipped only because data is null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHONE_IMAGE_REQUEST_CODE) {
            if (data != null) {
                try {
                    goToCrop(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == CAMERA_IMAGE_REQUEST_CODE) {
            // A cancelled or failed capture skips cropping.
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(upload_image_path)) {
                File cameraFile = new File(upload_image_path);
                // From API 24 the URI is rebuilt without checking that the file exists; below
                // that, cropping starts only when the file is present.
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri uri = FileProvider.getUriForFile(mContext.getApplicationContext(),
                            "com.valrevan.life.fileProvider", cameraFile);
                    goToCrop(uri);
                } else {
                    if (cameraFile.exists()) {
                        goToCrop(Uri.fromFile(cameraFile));
                    }
                }
            }
        } else if (requestCode == PHOTO_IMAGE_RESULT_CODE) {
            if (data != null && listener != null) {
                // On API 30 and above this is a path under public Pictures, recorded in the
                // MediaStore row. Below that, it is a path in the app's capture folder.
                listener.choiceSuccess(imageCropFile.getAbsolutePath());
            }
        }
    }

    public static File getAppRootDirPath() {
        // App-specific external files directory, reached through the MyApplication singleton.
        return MyApplication.instance.getExternalFilesDir(null).getAbsoluteFile();
    }


    /**
     * Only works out the crop target and does not create the file; any exception is printed and
     * null is returned, which makes goToCrop stop. Names have one-second resolution, e.g.
     * IMG_yyyyMMdd_HHmmss_CROP.jpg, so two calls in the same second give the same name.
     */
    public File createImageFile(Context context, boolean isCrop) {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
            String imageFileName;
            if (isCrop){
                imageFileName = "IMG_" + timeStamp + "_CROP" + ".jpg";
            }else {
                imageFileName = "IMG_" + timeStamp + ".jpg";
            }
            File file = new File(getAppRootDirPath() + File.separator + "capture");
            if (!file.exists()){
                file.mkdirs();
            }

            File imageFile = null;
            // From API 30 the output goes through a new row in the shared images collection. Its
            // DATA column holds the matching path under public Pictures, and the row's URI is kept
            // in uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                        File.separator + imageFileName);
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, path.getAbsolutePath());
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                ContentResolver contentResolver = context.getContentResolver();
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                imageFile = path;
            } else {
                // Below API 30 the file lives in the capture folder created above.
                imageFile = new File(file.getAbsolutePath() + File.separator + imageFileName);
            }
            return imageFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void goToCrop(Uri uri) {
        imageCropFile = createImageFile(mContext, true);
        if (imageCropFile == null) {
            return;
        }
        // Asks the crop activity for a square 640x640 JPEG. return-data false makes it write to
        // EXTRA_OUTPUT instead of returning a bitmap in the result.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // setFlags replaces all flags so the crop app can read the source URI; write access is
        // added separately below for API 30 and above.
        intent.setFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.uri);
            // Putting the output URI in ClipData makes the write grant cover it as well as the
            // data URI.
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, this.uri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageCropFile));
        }
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, PHOTO_IMAGE_RESULT_CODE);
        } else {
            mContext.startActivityForResult(intent, PHOTO_IMAGE_RESULT_CODE);
        }
    }

    private void createImageFile() {
        // Creates an empty, uniquely named file in the app's external Pictures directory:
        // JPEG_yyyyMMdd_HHmmss_, then random digits, then .jpg. On IOException, upload_image_path
        // keeps its previous value.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            File imageFile = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            upload_image_path = imageFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the absolute path of the cropped image.
     */
    public interface ChoiceListener {
        void choiceSuccess(String path);
    }

    /**
     * Checked together before either option launches.
     */
    private static final String[] CAMERA_EXTERNAL_STORAGE = {WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE, CAMERA};
}
