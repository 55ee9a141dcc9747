/*
 * Computes a discounted price from an amount and a percentage, and shows a banner ad under the
 * form. onCreate binds the input and result views, then builds, attaches and loads the ad.
 * cporcentaje reads both fields and writes the final price and the amount taken off. The clear
 * methods empty one field each, and the lifecycle overrides pass resume, pause and destroy on to
 * the ad view.
 */
package com.zalronia.descuentos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MainActivity extends Activity {

	private EditText et_cantidad;
	private EditText et_porcentaje;
	private TextView resultado;
	private TextView resultadodecimal;
	private TextView totaldescuento;
	private AdView adView;
	private NumberFormat nf;
	private DecimalFormat df; 
	
	/**
	 * Hold the most recently parsed amount and percentage; each successful calculation overwrites
	 * them.
	 */
	private double valor_cantidad;
	private double valor_porcentaje;



public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);



		
		et_cantidad = findViewById(R.id.et_cantidad);
		et_porcentaje = findViewById(R.id.et_porcentaje);
		resultado = findViewById(R.id.tv_resultado);		
		resultadodecimal = findViewById(R.id.tv_resultadodecimal);
		totaldescuento = findViewById(R.id.tv_descontado);
		
		// The banner is built in code rather than in the layout, and addView appends it after the
		// views already in the container.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = findViewById(R.id.linearLayout);
		layout.addView(adView);
		
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
    }
    
    public void cporcentaje(View view) {
    	
    	
		//To hide the keyboard
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Each field's window token is passed so the keyboard is dismissed whichever field had
		// focus.
		imm.hideSoftInputFromWindow(et_cantidad.getWindowToken(), 0);

		
		//To hide the keyboard
				imm.hideSoftInputFromWindow(et_porcentaje.getWindowToken(), 0);
				
				
	// Runs only when both fields hold text. If either is empty or not a number, the results keep their previous
	// values.
	if(et_cantidad.getText().toString().length() > 0 && et_porcentaje.getText().toString().length() > 0){
		//Coger los valores introducidos por teclado (String a Double)
		try{
			valor_cantidad= Double.parseDouble (et_cantidad.getText().toString());	
			valor_porcentaje= Double.parseDouble (et_porcentaje.getText().toString());	

			// Example: an amount of 80 and a percentage of 25 give a discount of 80*(25/100)=20,
			// so this shows 60.00; String.format uses the default locale, so the separator may be
			// a comma.
			resultado.setText(String.format("%.2f", valor_cantidad-(valor_cantidad*(valor_porcentaje/100))));
			// With the same inputs this shows 20.00.
			totaldescuento.setText(String.format("%.2f", (valor_cantidad*(valor_porcentaje/100))));
		}catch(NumberFormatException e){}
			
	}
		
    }
    
    public void eliminartextocantidad(View view){
    	et_cantidad.setText("");
    }
    
    public void eliminartextoporcentaje(View v){
    	et_porcentaje.setText("");
    }
    
    @Override
    public void onResume(){
    	super.onResume();
    	// The ad resumes after the activity does, and pauses or is destroyed before it.
    	if(adView != null){
    		adView.resume();
    	}
    }
    
    @Override
    public void onPause(){
    	if(adView != null){
    		adView.pause();
    	}
    	super.onPause();
    }
    
    @Override
    public void onDestroy(){
    	if(adView != null){
    		adView.destroy();
    	}
    	super.onDestroy();
    }
    
    
    
}
