package com.valrevan.gps.constant;

/**
 * State of the fence screens, shared between them while they are open.
 */
public class FenceUserType {
    // 供应商账号
    public static boolean isSupplier;
    // 新增围栏（区别于修改）
    public static boolean newFence;
    // 围栏已关联设备
    public static boolean association;
    public static boolean isNewFence;
    // 只操作当前设备的围栏
    public static boolean isSigleFence;
    public static int isChooseFence;
    public static boolean isShowSupplierTv;
    public static boolean isShowSupplierCheck;
    public static boolean isShowAllFence;
}
