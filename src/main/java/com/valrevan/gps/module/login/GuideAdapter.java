/*
 * Builds a fixed four-page onboarding pager. The constructor inflates every page up front and
 * fills each one from the parallel image and text arrays. After that, the pager only attaches and
 * detaches those same View instances. Only the last page shows its button. Its click opens login
 * when no account token is stored, or the main screen otherwise, then finishes an
 * AppCompatActivity host and records that the guide has been shown.
 */
package com.valrevan.gps.module.login;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.valrevan.R;
import com.valrevan.gps.MyApplication;
import com.valrevan.gps.module.main.MainActivity;
import com.valrevan.gps.persistence.XKeyValue;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {

    private Activity mActivity;

    /**
     * Holds every page for the adapter's whole life. getCount, instantiateItem and destroyItem all
     * index into it, so its order is the page order.
     */
    private final List<View> mViewList = new ArrayList<>();

    /**
     * These three arrays are read with the same index, so they must keep equal lengths.
     * images.length alone sets how many pages are built.
     */
    private final int[] images = {R.drawable.icon_guide2, R.drawable.icon_guide2, R.drawable.icon_guide3, R.drawable.icon_guide4};
    private final String[] bigText = {"添加-设备/好友", "智能守护-更便捷", "实时查询-TA的定位", "历史记录-轨迹回放"};
    private final String[] smallText = {"守护家庭成员安全", "连接简单 安全 高效监控", "专属定位追踪器", "TA去过哪 一目了然"};

    public GuideAdapter(Activity context) {
        this.mActivity = context;
        for (int index = 0; index < images.length; index++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_guide, null);
            ImageView imageView = view.findViewById(R.id.iv_image);
            TextView textView = view.findViewById(R.id.tv_info1);
            TextView textView1 = view.findViewById(R.id.tv_info2);

            Button goButton = view.findViewById(R.id.bt_go);

            textView.setText(bigText[index]);
            textView1.setText(smallText[index]);
            // Page 0 also starts a Glide load of a GIF asset into its image. Pages 0 to 2 hide the
            // button and clear its listener, so only index 3 can leave the guide.
            if (index == 0) {
                Glide.with(MyApplication.instance).load("file:///android_asset/add_friend.gif").into(imageView);
                goButton.setVisibility(View.INVISIBLE);
                goButton.setOnClickListener(null);
                imageView.setImageResource(images[index]);
            } else if (index == 3) {
                imageView.setImageResource(images[index]);
                goButton.setVisibility(View.VISIBLE);
                goButton.setOnClickListener(v -> jupToNext());
            } else {
                imageView.setImageResource(images[index]);
                goButton.setVisibility(View.INVISIBLE);
                goButton.setOnClickListener(null);
            }
            mViewList.add(view);
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the View itself, because instantiateItem returns the view it adds.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaches the cached view but keeps it in mViewList, so returning to this position
        // re-adds the same instance.
        container.removeView(mViewList.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    private void jupToNext() {
        // A missing or empty token leads to LoginActivity. Any other value goes straight to
        // MainActivity.
        String token = XKeyValue.INSTANCE.getString("account_token");
        if (StringUtils.isEmpty(token)) {
            LoginActivity.Companion.startActivity(mActivity, null, null, null);
        } else {

            Intent intent = new Intent(mActivity, MainActivity.class);
            mActivity.startActivity(intent);
        }

        // Only AppCompatActivity hosts are finished. Any other Activity stays on the back stack.
        if (mActivity instanceof AppCompatActivity) {
            mActivity.finish();
        }
        // The guide flag is stored after the next screen has been started, whichever screen that
        // was.
        XKeyValue.INSTANCE.putBoolean("guide_page_show", true);
    }

}
