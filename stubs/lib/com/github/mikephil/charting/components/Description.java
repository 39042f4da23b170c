// Stand-in for MPAndroidChart's Description (the library is not served): the chart's caption text and where it stands.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";
    private float x;
    private float y;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public void setPosition(float x, float y) { this.x = x; this.y = y; }
}
