/*
 * Shows a car's trip summary (stop time, stop count, distance and average speed) for today, the
 * last seven days or the last thirty days. onViewCreated wires the three range labels and requests
 * today's range. Each click first restyles the labels through changeBackgroundByPosition and then
 * calls buildParamsAndPostRequest, which builds UTC start and end strings and asks
 * DataPhoneOverViewModel to load them. Replies come back through DataOverNav: loadTripSuccess
 * fills four TextViews with SpanUtils-styled text, and the failure callbacks show a toast.
 */
package com.valrevan.gps.module.statistic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrevan.R;
import com.valrevan.databinding.FragmentDataOverviewPersonBinding;
import com.valrevan.gps.bean.reportstatistics.PersonalCarStatistics;
import com.valrevan.gps.core.base.BaseFragment;
import com.valrevan.gps.module.statistic.viewmodel.DataPhoneOverViewModel;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.TextUtil;

public class DataOverPersonFragment extends BaseFragment<FragmentDataOverviewPersonBinding>
        implements View.OnClickListener, DataPhoneOverViewModel.DataOverNav {

    /**
     * Created in onCreate and detached in onDestroy; its replies arrive through the DataOverNav
     * methods below.
     */
    private DataPhoneOverViewModel mViewModel;

    private String carId = "";
    /**
     * mStartTime and mEndTime hold the last requested range as UTC strings and are rebuilt by each
     * buildParamsAndPostRequest call.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    public static DataOverPersonFragment newInstance(String carId) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        DataOverPersonFragment fragment = new DataOverPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            carId = getArguments().getString("carId");
        }
        mViewModel = new DataPhoneOverViewModel();
        mViewModel.setNavigation(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is assigned here so onViewCreated and the result callbacks can reach the views.
        mBinding = FragmentDataOverviewPersonBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvToday.setOnClickListener(this);
        mBinding.tvThisWeek.setOnClickListener(this);
        mBinding.tvThisMonth.setOnClickListener(this);

        buildParamsAndPostRequest(0);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Positions 0, 1 and 2 mean today, seven days and thirty days, and they are used the same
        // way by both calls.
        if (R.id.tv_today == id) {
            changeBackgroundByPosition(0);
            buildParamsAndPostRequest(0);
        } else if (R.id.tv_this_week == id) {
            changeBackgroundByPosition(1);
            buildParamsAndPostRequest(1);
        } else if (R.id.tv_this_month == id) {
            changeBackgroundByPosition(2);
            buildParamsAndPostRequest(2);
        }
    }

    /**
     * For 0, 1 or 2, exactly one label gets the selected style. Any other position leaves the
     * styling unchanged.
     */
    private void changeBackgroundByPosition(int position) {
        switch (position) {
            case 0:
                clickToday(true);
                clickWeek(false);
                clickMonth(false);
                break;
            case 1:
                clickToday(false);
                clickWeek(true);
                clickMonth(false);
                break;
            case 2:
                clickToday(false);
                clickWeek(false);
                clickMonth(true);
                break;
        }

    }

    private void clickToday(boolean isClicked) {
        if (isClicked) {
            mBinding.tvToday.setTextColor(ColorUtils.getColor(R.color.white));
            // The selected style is white text on the rounded drawable. The unselected style
            // removes the background and restores color_333333 text.
            mBinding.tvToday.setBackgroundResource(R.drawable.shape_rectangle_3e75ff_radius_13_dot_5_dp_border_wihte);
        } else {
            mBinding.tvToday.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mBinding.tvToday.setBackground(null);
        }
    }

    /**
     * 本周点击事件
     */
    private void clickWeek(boolean isClicked) {
        if (isClicked) {
            mBinding.tvThisWeek.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.tvThisWeek.setBackgroundResource(R.drawable.shape_rectangle_3e75ff_radius_13_dot_5_dp_border_wihte);
        } else {
            mBinding.tvThisWeek.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mBinding.tvThisWeek.setBackground(null);
        }

    }

    /**
     * 本月点击事件
     */
    private void clickMonth(boolean isClicked) {
        if (isClicked) {
            mBinding.tvThisMonth.setTextColor(ColorUtils.getColor(R.color.white));
            mBinding.tvThisMonth.setBackgroundResource(R.drawable.shape_rectangle_3e75ff_radius_13_dot_5_dp_border_wihte);
        } else {
            mBinding.tvThisMonth.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mBinding.tvThisMonth.setBackground(null);
        }

    }


    /**
     * @param pos 请求参数时间部分，传入  pos ,来区分是哪个类型
     *            0 -> 今日
     *            1 -> 本周
     *            2 -> 本月
     *            <p>
     *            0 -- today
     *            0 -- 6 today
     *            0--29 today
     */
    private void buildParamsAndPostRequest(int pos) {

        switch (pos) {
            case 0:
                // Today spans 00:00:00 to 23:59:59 of the current local date, converted to UTC.
                String today = DateUtils.getLongToTime(System.currentTimeMillis());
                mStartTime = DateUtils.toUtc(today + " 00:00:00");
                mEndTime = DateUtils.toUtc(today + " 23:59:59");
                break;
            case 1:
                // getBeforeDayTime(6) through getBeforeDayTime(0) covers seven calendar days
                // including today; for example, on a Sunday the range starts on the previous
                // Monday.
                String weekStart = DateUtils.getBeforeDayTime(6);
                String weekEnd = DateUtils.getBeforeDayTime(0);
                mStartTime = DateUtils.toUtc(weekStart + " 00:00:00");
                mEndTime = DateUtils.toUtc(weekEnd + " 23:59:59");
                break;
            case 2:
                // Going 29 days back through today gives thirty days inclusive.
                String monthStart = DateUtils.getBeforeDayTime(29);
                String monthEnd = DateUtils.getBeforeDayTime(0);
                mStartTime = DateUtils.toUtc(monthStart + " 00:00:00");
                mEndTime = DateUtils.toUtc(monthEnd + " 23:59:59");
                break;
        }

        // Any pos other than 0, 1 or 2 leaves mStartTime and mEndTime from the previous call, so
        // the old range is requested again.
        mViewModel.loadPhoneDataOverView(carId, mStartTime, mEndTime);
    }

    @Override
    public void loadNetError() {
        ToastUtils.showShort(R.string.network_error);
    }

    @Override
    public void loadTripSuccess(PersonalCarStatistics data) {
        // A null result leaves the previous figures on screen.
        if (data == null) return;

        // Mileage is divided by 1000 to match the km unit shown. The double cast keeps the
        // fraction, so 12345 gives 12.345 before getTowDecimal cuts it to two decimals.
        String mileage = String.valueOf(TextUtil.getTowDecimal((double) data.mileage / 1000));
        String averageSpeed = TextUtil.getTowDecimal(data.averageSpeed) + "";

        SpanUtils builderStopTime = SpanUtils.with(mBinding.tvStopTime);
        // stopDuration is in seconds and chooses the units. Above 3600 it shows hours and minutes,
        // so 5400 takes this branch. From 61 to 3600 it shows minutes and seconds, so exactly 3600
        // goes there. At 60 or less it shows raw seconds, so 45 shows "45".
        if (data.stopDuration > 60 * 60) {
            String stopTime = DateUtils.getHourStr(data.stopDuration);
            String stopMinutes = DateUtils.getMinStr(data.stopDuration);
            builderStopTime
                    .append(stopTime).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).setFontSize(18, true)
                    .append(getString(R.string.hour)).setForegroundColor(ColorUtils.getColor(R.color.color_666666)).setFontSize(14, true)
                    .append(stopMinutes).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).setFontSize(18, true)
                    .append(getString(R.string.minute)).setForegroundColor(ColorUtils.getColor(R.color.color_666666)).setFontSize(14, true);
        } else if (data.stopDuration > 60) {
            String s = DateUtils.getMinStr(data.stopDuration);
            String s1 = DateUtils.getSecondStr(data.stopDuration);
            builderStopTime
                    .append(s).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).setFontSize(18, true)
                    .append(getString(R.string.minute)).setForegroundColor(ColorUtils.getColor(R.color.color_666666)).setFontSize(14, true)
                    .append(s1).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).setFontSize(18, true)
                    .append(getString(R.string.second)).setForegroundColor(ColorUtils.getColor(R.color.color_666666)).setFontSize(14, true);
        } else {
            String s = String.valueOf(data.stopDuration);
            builderStopTime
                    .append(s).setForegroundColor(ColorUtils.getColor(R.color.color_333333)).setFontSize(18, true)
                    .append(getString(R.string.second)).setForegroundColor(ColorUtils.getColor(R.color.color_666666)).setFontSize(14, true);
        }
        // All three branches end here: a newline and the stop-time label are appended, and
        // create() applies the built text to tvStopTime.
        builderStopTime.append("\n").append(getString(R.string.stop_time)).setForegroundColor(ColorUtils.getColor(R.color.color_666666)).setFontSize(14, true)
                .create();
        //停车次数
        SpanUtils.with(mBinding.tvStopCount)
                .append(data.stopCount)
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .setFontSize(18, true)
                .append(getString(R.string.times))
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true)
                .append("\n")
                .append(getString(R.string.stop_times))
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true)
                .create();

        //移动距离
        SpanUtils.with(mBinding.tvMoveDis)
                .append(mileage)
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .setFontSize(18, true)
                .append("km")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true)
                .append("\n")
                .append(getString(R.string.move_mileage))
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true)
                .create();

        // Average speed is shown with two decimals in km/h, using the same large-number,
        // small-unit pattern as the other three panels.
        SpanUtils.with(mBinding.tvMoveSpeed)
                .append(averageSpeed)
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .setFontSize(18, true)
                .append("km/h")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true)
                .append("\n")
                .append(getString(R.string.average_speed1))
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .setFontSize(14, true)
                .create();

    }

    @Override
    public void loadFailure(int status, String errorMsg) {
        // status is not used; only the message is shown.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the navigation removes this fragment as the view model's callback target.
        if (mViewModel != null) {
            mViewModel.setNavigation(null);
        }
    }
}
