/*
 * Builds a JSON object that describes a bitmap drawable's size. The intrinsic width and height are
 * stored under two keys taken from a static table. The drawable itself is kept as a Java field and
 * is not serialized. The static initializer fills both table entries before it assigns keys, so
 * the table is complete before any constructor runs.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;

import app.ui.UiHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawableJson extends JSONObject {
    public static final String[] keys;
    public final BitmapDrawable drawable;

    public DrawableJson(DrawableConverter converter, BitmapDrawable drawable) throws JSONException {
        this.drawable = drawable;
        // keys[1] holds the width and keys[0] the height, so the order of the table matters to
        // readers of this object.
        put(keys[1], drawable.getIntrinsicWidth());
        put(keys[0], drawable.getIntrinsicHeight());
    }

    // XOR-decodes the key table
    static {
        // Each pass through decode yields one string. The first pass, with i at -1, fills slot 0
        // and sets i to 0. The second pass fills slot 1 and then publishes the array.
        String[] mStrings = new String[2];
        int i=-1;
        String cs = "";
        decode:
        while(true){
            char[] arr = cs.toCharArray();
            int arrSize=arr.length;
            int i2=0;
            int limit=0;
            int counter=0;
            boolean active;
            if(arrSize<=1){limit=arrSize; active=true;}
            else {i2=arrSize; active=false;}

            while(true){
                if(active){
                    counter=i2;
                    do{
                        char x=arr[i2];
                        int f = counter%5;
                        // The mask is chosen by position mod 5, cycling through five values.
                        int theX = f!=0 ? f != 1 ? f != 2 ? f != 3 ? 4 : 16 : 37 : 127 : 115;
                        arr[i2] = (char)(x^theX);
                        counter++;
                        i2=limit;
                    }while(limit==0);
                    active=false;
                    continue;
                }
                if(i2<=counter){
                    String s = UiHelpers.internChars(arr);
                    switch(i) {
                        case 0 : mStrings[1] = s;
                            keys = mStrings; break decode;
                        default : mStrings[0] = s; i=0; cs=""; continue decode;
                    }
                }
                limit=i2; i2=counter; active=true;
            }
        }
    }
}
