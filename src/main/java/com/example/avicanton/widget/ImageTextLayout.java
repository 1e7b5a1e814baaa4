/*
 * A LinearLayout that inflates an image view and a text view into itself and sets them up from XML
 * attributes or, with no attributes, from fixed defaults. Every constructor calls init, which
 * reads the values into fields, inflates the child layout, and applies size, margin, text size,
 * colour and text. The setters update the same fields and push each change to the child views. The
 * margin between image and text goes below the image in vertical orientation and to its right
 * otherwise.
 */
package com.example.avicanton.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.utils.Util;

public class ImageTextLayout extends LinearLayout {

    /**
     * Cached copies of the applied values; sizes and margin are in pixels.
     */
    private Drawable mImageDrawable;
    private int        mTextSize;
    private ColorStateList mTextColor;
    private String mTextString;
    private int mImageWidth;
    private int mImageHeight;
    private int mItemMargin;


    private ImageView mImageView;
    private TextView  mTextView;


    public ImageTextLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ImageTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    /**
     * Each of these values falls back to a default when its attribute is missing: image size 24
     * dp, text size 16 px, text colour R.color.black, margin 0, centred gravity.
     */
    private void init(Context context, AttributeSet attrs) {
        int defaultWH = Util.dp2px(context, 24.0F);
        boolean gravityCenter;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextLayout);
            // isVertical is never read.
            mImageDrawable = typedArray.getDrawable(R.styleable.ImageTextLayout_image);
            // The fallback 16 is raw pixels, not sp, because the text size is later applied with
            // COMPLEX_UNIT_PX.
            mTextSize = typedArray.getDimensionPixelSize(R.styleable.ImageTextLayout_textSize, 16);
            mTextColor = typedArray.getColorStateList(R.styleable.ImageTextLayout_textColor);
            if (mTextColor == null) {
                mTextColor = getResources().getColorStateList(R.color.black);
            }

            mTextString = typedArray.getString(R.styleable.ImageTextLayout_text);
            mImageWidth = typedArray.getDimensionPixelSize(R.styleable.ImageTextLayout_imgWidth, defaultWH);
            mImageHeight = typedArray.getDimensionPixelSize(R.styleable.ImageTextLayout_imgHeight, defaultWH);
            mItemMargin = typedArray.getDimensionPixelSize(R.styleable.ImageTextLayout_itemMargin, 0);
            gravityCenter = typedArray.getBoolean(R.styleable.ImageTextLayout_gravityCenter, true);
            typedArray.recycle();
        } else {
            // Used by the code-only constructor; unlike the attribute path, it shows
            // R.mipmap.ic_launcher as the image.
            mImageDrawable = getResources().getDrawable(R.mipmap.ic_launcher);
            mTextSize = 16;
            mTextColor = getResources().getColorStateList(R.color.black);
            mTextString = "";
            mImageWidth = defaultWH;
            mImageHeight = defaultWH;
            mItemMargin = 0;
            gravityCenter = true;
        }

        // With gravityCenter false, the layout keeps LinearLayout's own gravity.
        if (gravityCenter) {
            setGravity(Gravity.CENTER);
        }

        // With attachToRoot true, inflate adds the children to this layout and returns this layout
        // itself, so findViewById searches the added children.
        View itemView         = LayoutInflater.from(context).inflate(R.layout.widget_image_text_layout,
                                                                     this,
                                                                     true);
        mImageView = (ImageView) itemView.findViewById(R.id.iv_image_text_layout);
        mTextView  = (TextView) itemView.findViewById(R.id.tv_image_text_layout);

        mImageView.setImageDrawable(mImageDrawable);
        // The cast needs the image's parent to supply LinearLayout.LayoutParams; the changes are
        // made before the first layout pass, so they take effect.
        LayoutParams params = (LayoutParams) mImageView.getLayoutParams();
        params.width = mImageWidth;
        params.height = mImageHeight;
        // getOrientation here reflects android:orientation, already read by the LinearLayout
        // constructor; the one-argument constructor stays horizontal and so uses rightMargin.
        if (getOrientation() == LinearLayout.VERTICAL) {
            params.bottomMargin = mItemMargin;
        } else {
            params.rightMargin = mItemMargin;
        }
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTextView.setTextColor(mTextColor);
        mTextView.setText(mTextString);
    }


    /**
     * 设置字体颜色
     *
     * @param resID
     */
    public void setTextColor(int resID) {
        // resID is a colour resource id, resolved to a ColorStateList.
        mTextColor = getResources().getColorStateList(resID);
        if (mTextView != null) {
            mTextView.setTextColor(mTextColor);
        }
    }

    /**
     * 设置字体大小
     *
     * @param resDimen
     */
    public void setTextSize(int resDimen) {
        // Unlike setTextColor, the value is a size in pixels, not a resource id, e.g. 32 gives 32
        // px.
        mTextSize = resDimen;
        if (mTextView != null) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resDimen);
        }
    }

    /**
     * 设置文本内容
     *
     * @param resString
     */
    public void setTextString(String resString) {
        mTextString = resString;
        if (mTextView != null) {
            mTextView.setText(resString);
        }
    }

    /**
     * 设置图标
     *
     * @param resID
     */
    public void setImageRes(int resID) {
        // resID is a drawable resource id.
        mImageDrawable = getResources().getDrawable(resID);
        if (mImageView != null) {
            mImageView.setImageDrawable(mImageDrawable);
        }
    }

    /**
     * Takes a width in pixels and writes it into the image's LayoutParams; setImageHeight does the
     * same for the height.
     */
    public void setImageWidth(int resDimen) {
        mImageWidth = resDimen;
        if (mImageView != null) {
            LayoutParams params = (LayoutParams) mImageView.getLayoutParams();
            params.width = mImageWidth;

        }
    }

    public void setImageHeight(int resDimen) {
        mImageHeight = resDimen;
        if (mImageView != null) {
            LayoutParams params = (LayoutParams) mImageView.getLayoutParams();
            params.height = mImageHeight;

        }
    }

    /**
     * Like init: bottomMargin when vertical, rightMargin otherwise.
     */
    public void setItemMargin(int margin) {
        mItemMargin = margin;
        if (mImageView != null) {
            LayoutParams params = (LayoutParams) mImageView.getLayoutParams();
            if (getOrientation() == LinearLayout.VERTICAL) {
                params.bottomMargin = margin;
            } else {
                params.rightMargin = margin;
            }
        }

    }



    /**
     * Exposes the child views for changes the setters do not cover.
     */
    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTextView() {
        return mTextView;
    }


}
