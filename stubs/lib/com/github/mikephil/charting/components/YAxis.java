// Stand-in for MPAndroidChart's YAxis (the library is not served): the y axis' zero line and top label settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;
    private boolean drawTopYLabelEntry = true;

    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public void setDrawTopYLabelEntry(boolean enabled) { drawTopYLabelEntry = enabled; }
}
