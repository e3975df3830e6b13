// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no registry here
// serves. A title, told when its page gets or loses the selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
