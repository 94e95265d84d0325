/*
 * Draws the weight history as a chart by loading a bundled HTML page into a WebView with
 * JavaScript enabled and exposing a JavascriptHandler to it under the name Facts. The handler
 * reads the full history once, when it is constructed. The page then pulls the data as a bracketed
 * array of [timestamp, weight] pairs through getWeightInKgs or getWeightInLbs. The handler's
 * constructor also sets the fragment's db field, which onDestroy later closes.
 */
package com.zalletra.nutritionfacts.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalletra.nutritionfacts.R;
import com.zalletra.nutritionfacts.classes.FactsDatabase;
import com.zalletra.nutritionfacts.classes.Tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class WeightGraphFragment extends Fragment {

    private Activity activity;
    /**
     * Assigned inside the JavascriptHandler constructor, not by the fragment itself.
     */
    FactsDatabase db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.weight_graph, container, false);
        activity = getActivity();

        WebView wb = (WebView)rootView.findViewById(R.id.web_graph);

        wb.getSettings().setJavaScriptEnabled(true);
        wb.setWebViewClient(new WebViewClient());
        wb.setWebChromeClient(new WebChromeClient());

        //Give the webview the ability to use this activity to run Javascript requests
        wb.addJavascriptInterface(new JavascriptHandler(activity), "Facts");

        // The page is loaded after the interface is added, so the Facts object is available to its
        // scripts.
        wb.loadUrl("file:///android_asset/graph.html");

        return rootView;
    }

    /**
     * The Class to Process javascript requests and interact accordingly
     */
    public class JavascriptHandler
    {
        Context context;
        /**
         * History rows keyed by "date" and "weight", read once; weights saved later are not seen
         * until a new handler is built.
         */
        Map[] values;

        public JavascriptHandler(Context context)
        {
            this.context = context;

            db = new FactsDatabase(activity);
            values = db.getWeightHistory();
        }

        /**
         * Walks values from last to first, so pairs come out in the reverse of getWeightHistory's
         * order. Each date is parsed as yyyy-MM-dd into epoch milliseconds, and the current time
         * is kept if parsing fails. For example, two rows give [[t1,w1],[t0,w0]], and an empty
         * history gives [].
         */
        private String getWeight(boolean weightInKilo){
            String res = "[";
            Date date = null;

            for (int i = values.length - 1; i >= 0; i--){
                date = new Date();
                try {
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    date = formatter.parse(values[i].get("date").toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if(weightInKilo){
                    res += "[" + date.getTime() + "," + values[i].get("weight") + "]";
                } else {
                    // Here the stored weight is treated as kilograms, converted, and rounded to a
                    // whole number; a non-numeric stored value throws NumberFormatException.
                    float kgs = Float.parseFloat(values[i].get("weight").toString());
                    float lbs = Tools.KiloToPound(kgs);
                    long rounded_lbs = Math.round(lbs);

                    res += "[" + date.getTime() + "," + rounded_lbs +"]";
                }

                // Adds a comma between pairs but none after the last one, written when i is 0.
                if (i != 0){ res += ",";}
            }
            res += "]";

            return res;
        }
        /**
         * The annotation is what lets the page's JavaScript call this method through the Facts
         * object.
         */
        @JavascriptInterface
        public String getWeightInKgs()
        {
            return getWeight(true);
        }

        @JavascriptInterface
        public String getWeightInLbs()
        {
            return getWeight(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Consumes home/up without acting on it, whereas MyWeightFragment finishes the
            // activity.
            case android.R.id.home: {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        db.close();
    }
}
