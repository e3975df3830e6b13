/*
 * Gives each device model key its numeric type id, as public static final int fields on a plain
 * class. No two fields share a value, so a switch over an id can give every key its own case.
 * Variants are grouped by suffix: the F16L family runs 233 to 240 as L, A, B, D, X, Z, Q, P, while
 * the S16L family splits into 96 to 98 and 143 to 148. The values are compile-time constants, so
 * classes using them keep the old number until rebuilt.
 */
package com.valrevan.gps.constant;

/**
 * 设备类型
 */
public class DeviceType {
    //设备类型
    public static final int KEY_F16L = 233;
    public static final int KEY_F16LD = 236;
    public static final int KEY_F16LX = 237;
    public static final int KEY_F16LZ = 238;
    public static final int KEY_F16LP = 240;
    public static final int KEY_F16LA = 234;
    public static final int KEY_F16LB = 235;
    public static final int KEY_F16LQ = 239;
    public static final int KEY_S16L = 96;//s16l
    public static final int KEY_S16LD = 143;//S16LD
    public static final int KEY_S16LX = 144;
    public static final int KEY_S16LZ = 145;
    public static final int KEY_S16LP = 148;
    public static final int KEY_S16LA = 97;
    public static final int KEY_S16LQ = 147;
    public static final int KEY_S16LB = 98;
    public static final int KEY_G710 = 188;
    public static final int KEY_G612 = 182;
    public static final int KEY_G612A = 204;
    public static final int KEY_G431 = 183;
    public static final int KEY_G511 = 192;
    public static final int KEY_G510 = 140;
    public static final int KEY_G610 = 141;
    public static final int KEY_G611 = 191;
    public static final int KEY_G481X = 184;
    public static final int KEY_G440 = 189;
    public static final int KEY_G417 = 227;
    public static final int KEY_G481D = 186;
    public static final int KEY_G480Z = 169;
    public static final int KEY_G480D = 170;
    public static final int KEY_G480Q = 171;
    public static final int KEY_G480X = 168;
    public static final int KEY_G481Z =185;
    public static final int KEY_G480P = 172;
    public static final int KEY_G416=226;
    public static final int KEY_G432=187;
    public static final int KEY_S21L=137;
    public static final int KEY_S17L=205;
    public static final int KEY_S17LA=206;
    public static final int KEY_R16L=133;
    public static final int KEY_S18L=210;
    public static final int KEY_S18LX=211;
    public static final int KEY_S18LZ=212;
    public static final int KEY_S18LQ=213;
    public static final int KEY_S18LP=214;
    public static final int KEY_G430=190;
}
