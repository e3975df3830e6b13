// Stand-in for MPAndroidChart v3.1.0 Description (the JitPack artifact is not served); the stand-in chart draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
