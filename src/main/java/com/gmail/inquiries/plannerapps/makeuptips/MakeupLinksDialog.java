/*
 * Builds a dialog titled Shop that shows a layout of text rows and makes the web addresses, email
 * addresses and phone numbers in seventeen of them tappable. The DialogFragment owns the dialog,
 * so the framework rebuilds it through onCreateDialog whenever the fragment is recreated.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class MakeupLinksDialog  extends DialogFragment {

    /**
     * The framework recreates the fragment through this no-argument constructor.
     */
    public MakeupLinksDialog() { }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();

        // A dialog view has no parent yet, so null is passed as the root, and the annotation
        // silences the lint warning about it.
        @SuppressLint("InflateParams") View rootView = layoutInflater.inflate(R.layout.dialog , null);

        // Linkify.ALL scans the text each TextView already holds, here the text from the layout,
        // and wraps every match in a clickable span. Text set on these views later would replace
        // the spans and would not be linked.
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_liptick_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_2_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_3_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_4_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_5_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_6_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_7_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_8_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_9_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_10_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_11_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_12_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_13_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_14_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_15_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_16_link) , Linkify.ALL);
        Linkify.addLinks((TextView) rootView.findViewById(R.id.dialog_text_17_link) , Linkify.ALL);

        // A positive button with a null listener simply dismisses the dialog when tapped.
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Shop")
                .setView(rootView)
                .setPositiveButton("Okay" , null)
                .create();

    }
}
