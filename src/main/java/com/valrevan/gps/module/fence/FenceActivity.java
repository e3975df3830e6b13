/*
 * Screen for creating or editing a fence, hosting one of three fragments (circle, polygon, area)
 * in fragment_container. Device and fence arrive through the intent. A non-null fence means
 * editing, which locks the type to fence.type. Otherwise the user picks a type from
 * FenceTypeSwitchView, and toFragment hides the current fragment and shows or adds the chosen one.
 * The search box geocodes text through SearchLocationPop and sends the resulting point to
 * whichever fragment is current. Area results arrive as AreaCodeEvent through an EventBus
 * subscriber.
 */
package com.valrevan.gps.module.fence;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.valrevan.R;
import com.valrevan.gps.bean.Device;
import com.valrevan.gps.bean.FenceManager;
import com.valrevan.gps.constant.FenceUserType;
import com.valrevan.gps.eventbus.AreaCodeEvent;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.fence.base.BaseActivity;
import com.valrevan.gps.util.TextUtil;
import com.valrevan.gps.widget.FenceTypeSwitchView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenceActivity extends BaseActivity {
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.fence_typeIv)
    ImageView fence_typeIv;
    @BindView(R.id.fence_TypeLv)
    LinearLayout fence_TypeLv;
    @BindView(R.id.fence_switch_view)
    FenceTypeSwitchView fenceTypeSwitchView;

    /**
     * onReceive and onDestroy act on the popup only when this is non-null.
     */
    private AreaPop mAreaPop;

    private CircleFragment circleFragment;
    private PolyFragment polyFragment;
    private AreaFragment areaFragment;
    /**
     * Null until the first toFragment call; switchFragment skips hiding when it is null.
     */
    private FenceBaseFragment currentFragment;

    private Device device;
    private FenceManager fence;
    /**
     * Starts empty and takes the code from each accepted AreaCodeEvent.
     */
    private String mAdCode= "";
    /**
     * 是否单车围栏
     */
    private boolean single;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fence);
        ButterKnife.bind(this);
        // After recreation the fragment manager has restored the old fragments, but
        // initFenceFragment builds new instances. Removing the old ones with commitNow, which runs
        // at once, keeps stale copies from stacking in the container.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                transaction.remove(restored);
            }
            transaction.commitNow();
        }
        // Order matters: the fragments are built from device and fence, so the intent must be read
        // first.
        initIntent();
        initFenceFragment();
        initFenceTypeSwitch();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null){
            // Only the presence of the "single_car" extra counts and its value is ignored. Without
            // it, single stays false.
            if(intent.getStringExtra("single_car") != null)
                single = true;
            device = intent.getParcelableExtra("device");
            // The fence comes from the "geo_id" extra. Null here means a new fence.
            fence = intent.getParcelableExtra("geo_id");
        }
    }
    private void initFenceFragment(){
        // All three fragments are built at once from the same fence and device, but each one is
        // added to the container only when first shown.
        circleFragment = CircleFragment.newInstance(fence,device);
        polyFragment = PolyFragment.newInstance(fence,device);
        areaFragment = AreaFragment.newInstance(fence,device);

        String[] switchTabs = getResources().getStringArray(R.array.fence_switch_tabs);
        if(fence != null){
            fence_TypeLv.setClickable(false); //有fence则为修改，不可切换类型
            fence_typeIv.setVisibility(View.GONE);
            // fence.type 0, 1 and 2 map to tab index 0, 1 and 2. Any other value shows no fragment
            // and leaves typeTv unchanged.
            if (fence.type == 0){
                typeTv.setText(switchTabs[0]);
                toFragment(circleFragment);
            }else if (fence.type == 1){
                typeTv.setText(switchTabs[1]);
                toFragment(polyFragment);
            } else if (fence.type == 2) {
                typeTv.setText(switchTabs[2]);
                toFragment(areaFragment);
            }
        }else {
            fence_TypeLv.setClickable(true);
            fence_typeIv.setVisibility(View.VISIBLE);
            typeTv.setText(switchTabs[0]);
            toFragment(circleFragment);
        }
    }

    private void toFragment(FenceBaseFragment targetFragment){
        switchFragment(R.id.fragment_container,currentFragment,targetFragment);
        // currentFragment is updated after the switch, so the next call hides this fragment.
        currentFragment = targetFragment;
    }

    /**
     * Hide and show, not replace, keep each fragment and its map view alive when the user switches
     * back. A fragment not yet added is added to res. commit is asynchronous.
     */
    private void switchFragment(int res, Fragment activeFragment, Fragment targetFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null != activeFragment && activeFragment.isAdded()) transaction.hide(activeFragment);
        if (targetFragment.isAdded())
            transaction.show(targetFragment);
        else
            transaction.add(res, targetFragment);
        transaction.commit();
    }

    public boolean getSingleCarFence() {
        return single;
    }

    @OnClick({R.id.fence_TypeLv, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fence_TypeLv:
                // When editing, the type cannot change, so the toggle is ignored.
                if(fence == null){
                    if (fenceTypeSwitchView.getVisibility() == View.VISIBLE) {
                        fenceTypeSwitchView.setVisibility(View.GONE);
                    } else {
                        fenceTypeSwitchView.setVisibility(View.VISIBLE);
                    }
                    // The arrow's rotation follows the new visibility: open rotates it to 180
                    // degrees and closed rotates it back.
                    setTypeSwitchIvStatus(fenceTypeSwitchView.getVisibility() == View.VISIBLE);
                }
                break;
            case R.id.iv_back://退出
                finish();
                break;
        }
    }

    private void initFenceTypeSwitch() {
        String[] nameArray = getResources().getStringArray(R.array.fence_switch_tabs);
        fenceTypeSwitchView.setComponentClickListener(new FenceTypeSwitchView.OnComponentClickListener() {
            @Override
            public void onSwitchCircle() {
                toFragment(circleFragment);
                typeTv.setText(nameArray[0]);
                fenceTypeSwitchView.setVisibility(View.GONE);
                setTypeSwitchIvStatus(false);
            }

            @Override
            public void onSwitchPolygon() {
                toFragment(polyFragment);
                typeTv.setText(nameArray[1]);
                fenceTypeSwitchView.setVisibility(View.GONE);
                setTypeSwitchIvStatus(false);
            }

            @Override
            public void onSwitchArea() {
                toFragment(areaFragment);
                typeTv.setText(nameArray[2]);
                fenceTypeSwitchView.setVisibility(View.GONE);
                setTypeSwitchIvStatus(false);
                // AreaListActivity opens 100 ms after the switch with type 2, unlike AreaPop's
                // type 1. onReceive does not handle type 2.
                new Handler().postDelayed(()->{
                    Intent intent = new Intent(FenceActivity.this, AreaListActivity.class);
                    intent.putExtra("type",2);
                    startActivity(intent);
                },100);
            }
        });
    }
    /**
     * Rotates the arrow around its centre over 50 ms. setFillAfter keeps the final angle, so the
     * arrow stays flipped while the switch view is open.
     */
    private void setTypeSwitchIvStatus(boolean isOpen) {
        RotateAnimation rotateAnimation;
        if (isOpen) {
            rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF
                    , 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        } else {
            rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF
                    , 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        }
        rotateAnimation.setDuration(50);
        rotateAnimation.setFillAfter(true);
        fence_typeIv.startAnimation(rotateAnimation);
    }


    /**
     * Delivered on the main thread, so the popup's views can be updated directly. Events with
     * types other than 1 or 3 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(AreaCodeEvent bean) {
        if(bean.getType() == 1 || bean.getType() == 3 ){
            if(mAreaPop != null){
                mAreaPop.setTvCurrentAreaContent(bean.getName());
                mAdCode = bean.getCode();
            }
        }

    }

    @OnEditorAction(R.id.searchEt)
    public boolean onSearch(TextView v, int actionId, KeyEvent event) {
        // Fires on the keyboard's send action or a hardware Enter key-down. event is null for
        // plain IME actions, which is why it is checked first.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            String location = v.getText().toString();
            // Empty input shows a tip, but the action is still consumed.
            if (TextUtils.isEmpty(location)) {
                showInfoTip(getString(R.string.illegal_input));
            } else
                new SearchLocationPop(this, location, new SearchLocationPop.OnMoveListener() {
                    @Override
                    public void onMove(double lat, double lng) {
                        // The coordinates pass through TextUtil.getSixDecimal before reaching the
                        // current fragment. Any other fragment type ignores the move.
                        LatLng latlng = new LatLng();
                        latlng.setLat(TextUtil.getSixDecimal(lat));
                        latlng.setLon(TextUtil.getSixDecimal(lng));
                        if(currentFragment instanceof  CircleFragment)
                            ((CircleFragment)currentFragment).refleshCenter(latlng);
                        else if(currentFragment instanceof  PolyFragment)
                            ((PolyFragment)currentFragment).refleshCenter(latlng);
                        else if(currentFragment instanceof  AreaFragment)
                            ((AreaFragment)currentFragment).refreshCenter(latlng);
                    }

                    @Override
                    public void onStart() {
                        // Progress shows from the search start until onResult.
                        showProgress();
                    }

                    @Override
                    public void onResult() {
                        hideProgress();
                    }
                }).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // Returning true consumes the key or action. Returning false leaves other keys to
            // default handling.
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static FenceUserType.isNewFence flag, which code outside this activity can
        // read.
        FenceUserType.isNewFence = false;
        // A popup still showing is dismissed before the reference is dropped, which also restores
        // the window alpha through AreaPop.dismiss.
        if (null != mAreaPop) {
            if (mAreaPop.isShowing()) {
                mAreaPop.dismiss();
            }
            mAreaPop = null;
        }
    }
}
