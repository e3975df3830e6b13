/*
 * Holds one voice recording as parsed by Gson through the SerializedName keys, together with
 * client-side selection and playback state. It can travel between Android components as a
 * Parcelable and can be sorted by recording time through compareTo. writeToParcel and
 * readFromParcel must handle the same fields in the same order. currentPosition, progress and
 * deleteDay are not part of that sequence, so a parcelled copy gets them as zero.
 */
package com.valrevan.gps.module.record.player;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @describe 话音实体
 */
public class Voice implements Parcelable, Comparable<Voice> {
    @SerializedName("dayTime")
    public String dayTime;

    @SerializedName("voiceId")
    private String voiceId;
    @SerializedName("imei")
    private String imei;
    @SerializedName("recTime")
    private String recTime;
    @SerializedName("state")
    private int state;
    @SerializedName("duration")
    private int duration;
    @SerializedName("url")
    private String url;
    /**
     * The fields from here to voiceConvertUrl carry no SerializedName, so Gson can only match them
     * by their field names.
     */
    private boolean isSelected;

    private boolean isPlaying;
    private long currentPosition;
    private int progress;
    private int deleteDay;
    private int playState;
    private String voiceConvertUrl;

    @SerializedName("voiceIdentification")
    public int voiceIdentification;
    @SerializedName("voiceQuality")
    public int voiceQuality;

    public Voice() {
    }

    /**
     * Delegates to readFromParcel, so a new instance and a refilled one are read by the same code.
     */
    public Voice(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<Voice> CREATOR = new Creator<Voice>() {
        @Override
        public Voice createFromParcel(Parcel in) {
            return new Voice(in);
        }

        @Override
        public Voice[] newArray(int size) {
            return new Voice[size];
        }
    };

    /**
     * 0 means no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. readFromParcel reads in exactly this order, so a
        // field added, removed or moved here must change the same way there. Otherwise later
        // values land in the wrong fields.
        dest.writeInt(state);
        dest.writeInt(duration);
        dest.writeString(voiceId);
        dest.writeString(imei);
        dest.writeString(recTime);
        dest.writeString(url);
        dest.writeString(dayTime);
        dest.writeBoolean(isSelected);
        dest.writeBoolean(isPlaying);
        dest.writeInt(voiceIdentification);
        dest.writeInt(voiceQuality);
        dest.writeInt(playState);
        dest.writeString(voiceConvertUrl);
    }

    /**
     * Public, so an existing object can be refilled in place. It overwrites the thirteen parcelled
     * fields and leaves currentPosition, progress and deleteDay as they were.
     */
    public void readFromParcel(Parcel in) {
        state = in.readInt();
        duration = in.readInt();
        voiceId = in.readString();
        imei = in.readString();
        recTime = in.readString();
        url = in.readString();
        dayTime = in.readString();
        isSelected = in.readBoolean();
        isPlaying = in.readBoolean();
        voiceIdentification = in.readInt();
        voiceQuality = in.readInt();
        playState = in.readInt();
        voiceConvertUrl = in.readString();
    }

    @Override
    public int compareTo(@NonNull Voice o) {
        // Sorts by recTime parsed as "yyyy-MM-dd HH:mm:ss", so an ascending sort puts the oldest
        // recording first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Both dates default to the moment of the call. If a parse throws, that date and any date
        // not yet parsed keep this value, so an unparseable recTime compares as the current time.
        Date date0 = new Date();
        Date date1 = new Date();
        try {
            date0 = sdf.parse(recTime);
            date1 = sdf.parse(o.recTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The long difference is reduced to its sign instead of being cast to int. A cast of
        // -3,000,000,000 ms would wrap to a positive int. Here it gives -1, and a difference of
        // 5000 ms gives 1.
        long value = date0.getTime() - date1.getTime();
        if (value == 0) {
            return 0;
        }
        return value > 0 ? 1 : -1;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRecTime() {
        return recTime;
    }

    public void setRecTime(String recTime) {
        this.recTime = recTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Reads the same field as isSelected().
     */
    public boolean getSelected() {
        return isSelected;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDeleteDay() {
        return deleteDay;
    }

    public void setDeleteDay(int deleteDay) {
        this.deleteDay = deleteDay;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public String getVoiceConvertUrl() {
        return voiceConvertUrl;
    }

    public void setVoiceConvertUrl(String voiceConvertUrl) {
        this.voiceConvertUrl = voiceConvertUrl;
    }
}
