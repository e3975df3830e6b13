// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no registry here
// serves. What MagicIndicator shows and tells the selected page to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
