/*
 * Six-step sensitivity selector. A fixed list of six name/value levels, chosen by device type, is
 * bound to six image/text pairs. Tapping an image reports that level's value and name to
 * onSelectListener but does not move the highlight; the caller does that with updateItem and a
 * level value. The list is built in the constructor and the views are looked up in
 * onFinishInflate, so the view must be inflated from XML with children carrying the view_type1..6
 * and tv_type1..6 ids.
 */
package com.valrevan.gps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrevan.R;
import com.valrevan.gps.bean.VoiceSettingBean;
import com.valrevan.gps.constant.DeviceConfig;
import com.valrevan.gps.persistence.GlobalValue;

import java.util.ArrayList;
import java.util.List;

public class VoiceSensitiveView extends ConstraintLayout implements View.OnClickListener{

    /**
     * Index i of the list maps to view_typeN and tv_typeN, where N is i+1.
     */
    private List<VoiceSettingBean> mList;
    private ImageView[] imageViews;
    private TextView[] textViews;
    private onSelectListener onSelectListener;

    public VoiceSensitiveView(@NonNull Context context) {
        this(context, null);
    }

    public VoiceSensitiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceSensitiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // getSensitivity also assigns mList itself, so the assignment here only repeats it.
        mList = getSensitivity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ImageView ivType1 = findViewById(R.id.view_type1);
        ImageView ivType2 = findViewById(R.id.view_type2);
        ImageView ivType3 = findViewById(R.id.view_type3);
        ImageView ivType4 = findViewById(R.id.view_type4);
        ImageView ivType5 = findViewById(R.id.view_type5);
        ImageView ivType6 = findViewById(R.id.view_type6);
        TextView tvType1 = findViewById(R.id.tv_type1);
        TextView tvType2 = findViewById(R.id.tv_type2);
        TextView tvType3 = findViewById(R.id.tv_type3);
        TextView tvType4 = findViewById(R.id.tv_type4);
        TextView tvType5 = findViewById(R.id.tv_type5);
        TextView tvType6 = findViewById(R.id.tv_type6);

        ivType1.setOnClickListener(this);
        ivType2.setOnClickListener(this);
        ivType3.setOnClickListener(this);
        ivType4.setOnClickListener(this);
        ivType5.setOnClickListener(this);
        ivType6.setOnClickListener(this);
        imageViews = new ImageView[]{ivType1, ivType2, ivType3, ivType4,
                ivType5, ivType6};
        textViews = new TextView[]{tvType1, tvType2, tvType3, tvType4,
                tvType5, tvType6};
        // getSensitivity always yields six levels, so every label is filled in.
        if (mList.size() >= textViews.length){
            for (int i = 0; i<textViews.length; i++){
                textViews[i].setText(mList.get(i).getName());
            }
        }
        // Starts with the fourth level highlighted: value 8 on S18L devices, or the voice_level4
        // value 48 otherwise. updateItem finds either at position 3.
        updateItem(String.valueOf(mList.get(3).getValue()));
    }

    @Override
    public void onClick(View v) {
        // Each image id selects the list entry at the same position.
        int id = v.getId();
        if (R.id.view_type1 == id){
            onSelect(mList.get(0));
        }else if (R.id.view_type2 == id){
            onSelect(mList.get(1));
        }else if (R.id.view_type3 == id){
            onSelect(mList.get(2));
        }else if (R.id.view_type4 == id){
            onSelect(mList.get(3));
        }else if (R.id.view_type5 == id){
            onSelect(mList.get(4));
        }else if (R.id.view_type6 == id){
            onSelect(mList.get(5));
        }
    }

    private void onSelect(VoiceSettingBean bean){
        if (onSelectListener != null){
            // Only reports the choice; the highlight changes when the caller calls updateItem.
            onSelectListener.onSelect(bean.getValue(), bean.getName());
        }
    }

    /**
     * index is a level value as a decimal string, not a position. For example, "13" on an S18L
     * device highlights position 1. A value that matches no level leaves pos at 0, so the first
     * item is highlighted. Text that is not a number makes Integer.parseInt throw. A null or empty
     * string, or an empty list, changes nothing. Must run after onFinishInflate, which fills the
     * view arrays.
     */
    public void updateItem(String index){
        if (!CollectionUtils.isEmpty(mList) && !StringUtils.isEmpty(index)){
            int pos = 0;
            for (int i = 0; i < mList.size(); i++) {
                VoiceSettingBean bean = mList.get(i);
                if(Integer.parseInt(index) == bean.getValue()){
                    pos = i;
                    break;
                }
            }

            // The selected image gets icon_voice_select and the rest get the grey circle shape.
            for (int i = 0; i < imageViews.length; i++){
                if (i == pos){
                    imageViews[i].setImageResource(R.drawable.icon_voice_select);
                }else {
                    imageViews[i].setImageResource(R.drawable.shape_circle_c4c4c4);
                }
            }

            // The selected label is darkened to color_333333 and the rest use color_666666.
            for (int i = 0; i<textViews.length; i++){
                if (i == pos){
                    textViews[i].setTextColor(ColorUtils.getColor(R.color.color_333333));
                }else {
                    textViews[i].setTextColor(ColorUtils.getColor(R.color.color_666666));
                }
            }
        }
    }

    public void setOnSelectListener(onSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private List<VoiceSettingBean> getSensitivity() {
        mList = new ArrayList<>();
        // The stored machine type decides which of the two value sets applies.
        if (DeviceConfig.INSTANCE.belongS18LDevice(GlobalValue.Companion.getMachineType())) {
            // In both branches the values fall from the first entry to the sixth.
            mList.add(new VoiceSettingBean("不灵敏", 20));
            mList.add(new VoiceSettingBean("一般", 13));
            mList.add(new VoiceSettingBean("灵敏", 10));
            mList.add(new VoiceSettingBean("较灵敏", 8));
            mList.add(new VoiceSettingBean("非常灵敏", 5));
            mList.add(new VoiceSettingBean("超级灵敏", 1));
        } else {
            mList.add(new VoiceSettingBean(StringUtils.getString(R.string.voice_level1), 55));
            mList.add(new VoiceSettingBean(StringUtils.getString(R.string.voice_level2), 52));
            mList.add(new VoiceSettingBean(StringUtils.getString(R.string.voice_level3), 50));
            mList.add(new VoiceSettingBean(StringUtils.getString(R.string.voice_level4), 48));
            mList.add(new VoiceSettingBean(StringUtils.getString(R.string.voice_level5), 45));
            mList.add(new VoiceSettingBean(StringUtils.getString(R.string.voice_level6), 40));
        }
        return mList;
    }

    /**
     * Receives the tapped level's value and display name.
     */
    public interface onSelectListener{
        void onSelect(int selectValue, String selectName);
    }
}
