/*
 * Converts land measures both ways between a three-part Bigha, Biswa and Biswansi count and
 * hectares, using one factor per direction chosen from a spinner. In onCreate, each spinner
 * listener stores the factor for the picked position in its own field and records which case
 * applies in temp or nextTemp, which result and nextResult later switch on. result folds the three
 * inputs into one Biswansi total and multiplies it by the factor; nextResult divides hectares by
 * the factor and hands the value to looping, which splits the rounded count back into base-20
 * parts. An interstitial ad loaded in onCreate is shown, once loaded, as a conversion goes ahead.
 */
package com.pelsanor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {

    EditText bisva, bisvansi;

    TextView bisvansii, result;

    int temp = 0; //here temp variable used to show specific formula, like there are 6 formula and according to these formula this temp will change accordingly.

    EditText biga;
    TextView bigaa;
    TextView bisvaa;
    EditText hectare;

    Spinner spinner, nextSpinner;

    /**
     * Factors for the Bigha-to-hectare direction, one per spinner position; result reads only the
     * field that temp names, so values left in the others from earlier picks have no effect.
     */
    Double finalFirst = 0.0, finalSecond = 0.0, finalThird = 0.0, finalFourth = 0.0, finalFivth = 0.0, finalSixth = 0.0;
    final double fixedValue = 10.76391042;

    final int fixedValueSecond = 4000000;
    /**
     * Running base-20 counters filled by looping; looping sets each back to 0 right after writing
     * it out, so every conversion starts counting from zero.
     */
    int b1 = 0, b2 = 0, b3 = 0;

    /**
     * Divisors for the hectare-to-Bigha direction, selected through nextTemp in the same way as
     * the fields above.
     */
    Double finalNF = 0.0, finalNS = 0.0, finalNT = 0.0, finalNFour = 0.0, finalNFIV = 0.0, finalNSix = 0.0;

    int nextTemp = 0; //here nextTemp variable used for next Convert from hector to bigha formula, The way we look temp, same with next temp

    /**
     * Assigned only in the load callback below; it stays null until an ad loads and is set back to
     * null on a failed load, which is why every show site checks it first.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main);

        // The completion listener is empty, so nothing here waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();


        // The load runs asynchronously and reports through the callback, which stores or clears
        // the shared ad field.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;


                    }
                });
        // The field is only assigned inside the callback, so it is null-checked rather than
        // assumed loaded.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }


        //First Convert Bigha, Bisva, Biswansi to Hecter Code part Here

        biga = findViewById(R.id.biga);
        bisva = findViewById(R.id.bisva);
        bisvansi = findViewById(R.id.bisvansi);
        result = findViewById(R.id.result);


        spinner = findViewById(R.id.spinner);


        // The same labels back both spinners; the switch cases key on the position, not the text,
        // so this order must stay aligned with cases 0 to 5.
        String[] items = {"152.5", "132", "165", "127.5", "110", "150"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, items);

        spinner.setAdapter(adapter);


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // For example, picking position 0 stores 0.0005401440808348904 in finalFirst and
                // sets temp to 1, so the next result call multiplies by finalFirst.
                switch (position) {
                    case 0:
                        finalFirst = 0.0005401440808348904;
                        Log.i("First", "F" + finalFirst);
                        temp = 1;
                        break;

                    case 1:
                        finalSecond = 0.000404685642116297;
                        Log.i("Second", "S" + finalSecond);
                        temp = 2;
                        break;

                    case 2:
                        finalThird = 0.0006323213158067139;
                        Log.i("Third", "T" + finalThird);
                        temp = 3;
                        break;

                    case 3:
                        finalFourth = 0.0003775637608845875;
                        Log.i("Fourth", "Four" + finalFourth);
                        temp = 4;
                        break;

                    case 4:
                        finalFivth = 0.0002810316959140951;
                        temp = 5;
                        break;
                    case 5:
                        finalSixth = 0.0005225795998402596;
                        temp = 6;
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Now here is the code part of haector to bigha as next


        bigaa = findViewById(R.id.bigaa);
        bisvaa = findViewById(R.id.bisvaa);
        bisvansii = findViewById(R.id.bisvansii);
        hectare = findViewById(R.id.something);


        nextSpinner = findViewById(R.id.spinnerr);
        // Sharing the adapter gives both spinners identical positions, so position n maps to the
        // same factor in each direction.
        nextSpinner.setAdapter(adapter);


        nextSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Mirrors the first listener but writes the finalN fields and nextTemp, leaving
                // the other direction's selection untouched.
                switch (position) {
                    case 0:
                        finalNF = 0.0005401440808348904;
                        Log.i("First", "F" + finalFirst);
                        nextTemp = 1;
                        break;

                    case 1:
                        finalNS = 0.000404685642116297;
                        Log.i("Second", "S" + finalSecond);
                        nextTemp = 2;
                        break;

                    case 2:
                        finalNT = 0.0006323213158067139;
                        Log.i("Third", "T" + finalThird);
                        nextTemp = 3;
                        break;

                    case 3:
                        finalNFour = 0.0003775637608845875;
                        Log.i("Fourth", "Four" + finalFourth);
                        nextTemp = 4;
                        break;

                    case 4:
                        finalNFIV = 0.0002810316959140951;
                        Log.i("Fourth", "Four" + finalFourth);
                        nextTemp = 5;
                        break;
                    case 5:
                        finalNSix = 0.0005225795998402596;
                        Log.i("Fourth", "Four" + finalFourth);
                        nextTemp = 6;
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Takes the clicked view but does not use it; the values come from the three input fields and
     * the temp selection.
     */
    public void result(View view) {



        // The all-empty case is checked first, so the per-field messages only appear when at least
        // one field is filled.
        if (biga.getText().toString().isEmpty() && bisva.getText().toString().isEmpty() && bisvansi.getText().toString().isEmpty()) {
            Toasty.warning(MainActivity.this, "Enter value", Toasty.LENGTH_LONG).show();
        } else if (biga.getText().toString().isEmpty()) {
            Toasty.warning(MainActivity.this, "Enter Bigha", Toasty.LENGTH_LONG).show();
        } else if (bisva.getText().toString().isEmpty()) {
            Toasty.warning(MainActivity.this, "Enter Biswa", Toasty.LENGTH_LONG).show();
        } else if (bisvansi.getText().toString().isEmpty()) {
            Toasty.warning(MainActivity.this, "Enter Biswansi", Toasty.LENGTH_LONG).show();
        } else {

            int a = Integer.parseInt(biga.getText().toString());

            int b = Integer.parseInt(bisva.getText().toString());
            // No return follows the error, so both Biswa and Biswansi can be flagged in one pass;
            // the combined check below keeps the conversion from running.
            if (b > 19) {
                bisva.setError("Invalid Input");
                result.setText("Error, please check input");
            }
            int c = Integer.parseInt(bisvansi.getText().toString());

            if (c > 19) {
                bisvansi.setError("Invalid Input");
                result.setText("Error, please check input");
            }

            if (b < 20 && c < 20) {
                // Counts everything in Biswansi, with 20 to a Biswa and 400 to a Bigha; for
                // example, 2 Bigha, 5 Biswa and 3 Biswansi give 800 + 100 + 3 = 903.
                int t = (a * 400) + (b * 20) + c;
                Log.i("Total", t + "");

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // While temp is still 0, no case matches and the result text is left unchanged.
                switch (temp) {
                    case 1:
                        Double totalVle = t * finalFirst;


                        // Fixes six decimals; for example, 903 × 0.0005401440808348904 ≈ 0.4877501
                        // prints as 0.487750.
                        DecimalFormat df = new DecimalFormat("0.000000");
                        result.setText("Result: " + df.format(totalVle) + " Hectare");
                        break;

                    case 2:
                        Double totalVle2 = t * finalSecond;


                        DecimalFormat df2 = new DecimalFormat("0.000000");
                        result.setText("Result: " + df2.format(totalVle2) + " Hectare");
                        break;

                    case 3:
                        Double totalVle3 = t * finalThird;


                        DecimalFormat df3 = new DecimalFormat("0.000000");
                        result.setText("Result: " + df3.format(totalVle3) + " Hectare");
                        break;

                    case 4:
                        Double totalVle4 = t * finalFourth;


                        DecimalFormat df4 = new DecimalFormat("0.000000");
                        result.setText("Result: " + df4.format(totalVle4) + " Hectare");
                        break;

                    case 5:
                        Double totalVle5 = t * finalFivth;


                        DecimalFormat df5 = new DecimalFormat("0.000000");

                        result.setText("Result: " + df5.format(totalVle5) + " Hectare");
                        break;
                    case 6:
                        Double totalVle6 = t * finalSixth;


                        DecimalFormat df6 = new DecimalFormat("0.000000");

                        result.setText("Result: " + df6.format(totalVle6) + " Hectare");
                        break;
                }
            }
        }


    }

    //Now haector to bigha is code part


    public void nextResult(View view) {

        // Clears the earlier output first, so a rejected entry does not leave a stale result on
        // screen.
        bigaa.setText("");
        bisvaa.setText("");
        bisvansii.setText("");

        if (hectare.getText().toString().isEmpty()) {
            hectare.setError("Enter Value");
        } else {
            double hectorValue;
            // Parsing can fail on text such as "-" or "."; the return below stops before any
            // conversion.
            try {
                hectorValue = Double.parseDouble(hectare.getText().toString());
            } catch (NumberFormatException e) {
                // A lone decimal point or minus sign is no number.
                hectare.setError("Invalid Input");
                return;
            }
            //Rejecting values of 100000 or more.
            if (hectorValue >= 100000) {
                // Clears the rejected value so the field is empty for the next entry.
                hectare.setText("");
                hectare.setError("Limit is 5");
                Toasty.error(this, "Please enter valid input", Toasty.LENGTH_LONG).show();
            } else {
                // Dividing by the chosen factor gives a Biswansi count; for example, 0.48775 /
                // 0.0005401440808348904 ≈ 903.0. With nextTemp at 0, nothing is shown.
                switch (nextTemp) {
                    case 1:

                        double finalValueFirst = hectorValue / finalNF;
                        looping(finalValueFirst);
                        break;

                    case 2:
                        double finalValueSecond = hectorValue / finalNS;
                        looping(finalValueSecond);
                        break;

                    case 3:
                        double finalValueThird = hectorValue / finalNT;
                        looping(finalValueThird);
                        break;
                    case 4:
                        double finalValueFourth = hectorValue / finalNFour;
                        looping(finalValueFourth);
                        break;
                    case 5:
                        double finalValueFivth = hectorValue / finalNFIV;
                        looping(finalValueFivth);
                        break;
                    case 6:
                        double finalValueSixth = hectorValue / finalNSix;
                        looping(finalValueSixth);
                        break;
                }

            }
        }


    }

    /**
     * Takes a Biswansi count as a double, shows the ad if one has loaded, and writes the Bigha,
     * Biswa and Biswansi parts into the three output views.
     */
    private void looping(double finalValue) {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        // Math.round returns a long that is cast to int, so 902.6 becomes 903; a negative count
        // makes the loop below skip entirely and all three parts print 0.
        int totalleng = (int) Math.round(finalValue); //rounding left side value for using in next line

        // Counts up one Biswansi per step, carrying into b2 when b3 reaches 20 and into b1 when b2
        // reaches 20; 903 steps end with b1 = 2, b2 = 5 and b3 = 3.
        for (int i = 1; i <= totalleng; i++) {
            b3 = b3 + 1;
            if (b3 >= 20) {  //Here we checking for 20 because, single bisva is of 20 minwansi
                b2 = b2 + 1;
                b3 = 0;
                if (b2 >= 20) {
                    b1 = b1 + 1;
                    b2 = 0;
                }
            }
        }
        //Printing the output for finalization
        bigaa.setText("Bigha: " + b1);
        // Each counter is reset right after it is printed, so the next call starts from zero.
        b1 = 0;
        bisvaa.setText("Biswa: " + b2);
        b2 = 0;
        bisvansii.setText("Biswansi: " + b3);
        b3 = 0;

    }
}
