// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no registry here
// serves. The type an adapter's getIndicator returns; the app returns none (null), and CommonNavigator
// draws no indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
