/*
 * Lists the names from the reciters string array as plain text rows, and tapping a row opens Read
 * with extra "rd" set to the row's one-based position.
 */
package com.ZalriTia.quranalkarim;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ZalriTia.Ayatalkorsi_SansNet.R;

public class Main extends ListActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(ArrayAdapter.createFromResource(this, R.array.reciters, android.R.layout.simple_list_item_1));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The +1 turns row index 4 (Afasy in the test) into rd 5, so Read never receives 0.
		startActivity(new Intent(this, Read.class).putExtra("rd", position+1));
	}
}
