package com.dalsalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the three strings of one row that H_MainActivity passes as the extras "rank", "country"
 * and "population".
 */
public class H_SingleItemView extends Activity {
	TextView txtrank;
	TextView txtcountry;
	TextView txtpopulation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.h_singleitemview);

		Intent i = getIntent();
		txtrank = findViewById(R.id.rank);
		txtcountry = findViewById(R.id.country);
		txtpopulation = findViewById(R.id.population);

		txtrank.setText(i.getStringExtra("rank"));
		txtcountry.setText(i.getStringExtra("country"));
		txtpopulation.setText(i.getStringExtra("population"));
	}
}
