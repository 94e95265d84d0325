/*
 * Lets the user record today's weight with a comment and a pound or kilo unit, then calls
 * MainActivity.onNavigationDrawerItemSelected(3) after a successful save or when the graph button
 * is tapped. onCreateView opens a FactsDatabase, fills the form from getTodaysWeight when it
 * returns values, and wires both buttons. SaveWeight checks the unit and the weight text before
 * calling addNewWeight. onDestroy closes the same database, so it relies on onCreateView having
 * run first.
 */
package com.zalletra.nutritionfacts.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zalletra.nutritionfacts.R;
import com.zalletra.nutritionfacts.activities.MainActivity;
import com.zalletra.nutritionfacts.classes.FactsDatabase;

public class MyWeightFragment extends Fragment {

    private Activity activity;

    EditText weight;
    EditText comment;
    RadioButton radio_kg;
    RadioButton radio_lb;

    /**
     * Opened in onCreateView and closed in onDestroy; SaveWeight writes through it in between.
     */
    private FactsDatabase db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.myweight, container, false);
        activity = getActivity();

        db = new FactsDatabase(activity);
        String[] values = db.getTodaysWeight();

        weight = (EditText)rootView.findViewById(R.id.weight_weight);
        comment = (EditText)rootView.findViewById(R.id.weight_comment);
        radio_lb = (RadioButton)rootView.findViewById(R.id.measure_lb);
        radio_kg = (RadioButton)rootView.findViewById(R.id.measure_kg);

        // A null result leaves the form empty; otherwise the array is read as weight, comment and
        // unit abbreviation at indexes 0, 1 and 2.
        if (values != null) {
            weight.setText(values[0]);
            comment.setText(values[1]);

            // The unit is matched without regard to case against the localized kilo and pound
            // abbreviations. A unit matching neither leaves both radios unchecked, so SaveWeight
            // will ask for a unit.
            if (values[2]
                    .toLowerCase()
                    .equals(getString(R.string.kilo_abreviation).toLowerCase())) {

                radio_kg.setChecked(true);
            }
            else
            if (values[2].toLowerCase().equals(getString(R.string.pound_abreviation).toLowerCase())) {
                radio_lb.setChecked(true);
            }
        }

        rootView.findViewById(R.id.save_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveWeight();
            }
        });

        rootView.findViewById(R.id.open_graph_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)activity).onNavigationDrawerItemSelected(3);
            }
        });

        return rootView;
    }

    /**
     * Checks the unit first, then requires a non-empty weight; each failed check shows a dialog
     * and returns early. The weight text is stored exactly as typed, with no numeric check here,
     * and only a save that does not throw moves on to the next screen.
     */
    private void SaveWeight(){
        String measure = "";

        if(radio_lb.isChecked()){
            measure = getString(R.string.pound_abreviation);
        }
        else if (radio_kg.isChecked()){
            measure = getString(R.string.kilo_abreviation);
        }else{
            showDialog("Lbs or Kgs?");
            return;
        }

        String w = weight.getText().toString();
        String c = comment.getText().toString();

        if(w.length() < 1){
            showDialog("Weight is Empty!!!");
            return;
        }

        // A failure from addNewWeight is logged and reported in a dialog, and the user stays on
        // the form to try again.
        try{
            db.addNewWeight(w, c, measure);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            showDialog("Weight not saved!!!");
            return;
        }

        ((MainActivity)activity).onNavigationDrawerItemSelected(3);
    }

    /**
     * Builds a message-only dialog on the host activity, with no buttons set.
     */
    private void showDialog(String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                // The home/up button finishes the whole host activity, not just this fragment.
                activity.finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // db is assigned in onCreateView, so this assumes the view was created.
        db.close();
    }
}
