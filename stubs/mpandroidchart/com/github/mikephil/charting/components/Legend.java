// Stand-in for MPAndroidChart v3.1.0 Legend (the JitPack artifact is not served); the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
