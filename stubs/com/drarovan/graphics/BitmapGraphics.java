package com.drarovan.graphics;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import unnamed.Color2;

/**
 * Stand-in for the renderer's vector surface: it draws into a BufferedImage through Graphics2D.
 * Shapes are added to a path, which stroke() draws with the current colour and line width, one
 * image pixel per unit; the pixel scale is only reported.
 */
public class BitmapGraphics {
    private final BufferedImage image;
    private final Graphics2D graphics;
    private final double pixelScale;
    private Path2D.Double path = new Path2D.Double();
    private double lineWidth = 1;

    public BitmapGraphics(final BufferedImage image, final double pixelScale) {
        this.image = image;
        this.graphics = image.createGraphics();
        this.pixelScale = pixelScale;
    }

    public BufferedImage getImage() {
        return image;
    }

    public double getPixelScale() {
        return pixelScale;
    }

    public void setColor(final Color2 color) {
        graphics.setColor(new java.awt.Color((float) color.red, (float) color.green, (float) color.blue,
            (float) color.alpha));
    }

    public void setLineWidth(final double width) {
        lineWidth = width;
    }

    public void rectangle(final double x, final double y, final double width, final double height) {
        path.append(new java.awt.geom.Rectangle2D.Double(x, y, width, height), false);
    }

    public void roundedRectangle(final double x, final double y, final double width, final double height,
                                 final double radius) {
        path.append(new RoundRectangle2D.Double(x, y, width, height, 2 * radius, 2 * radius), false);
    }

    public void moveTo(final double x, final double y) {
        path.moveTo(x, y);
    }

    public void lineTo(final double x, final double y) {
        path.lineTo(x, y);
    }

    public void stroke() {
        graphics.setStroke(new BasicStroke((float) lineWidth));
        graphics.draw(path);
        path = new Path2D.Double();
    }
}
