/*
 * Shows one category's quotes and returns the chosen one. The title comes from "stickerTextName"
 * and the quotes from XmlFileParsing on the file path in "urlValue". The adapter and the click
 * handler share the quotes array, so a tapped position indexes the same quote that was shown.
 */
package com.dalladex.EditorPlus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Lists the quotes of one category, read from the file at "urlValue". A tapped quote goes back to
 * the grid with result code 11 in "categoryData".
 */
public class LIstView extends AppCompatActivity {
    /**
     * The same value, 11, that Imageffect checks as the result code when a quote reaches it.
     */
    int resultCode = 11;
    ListView quoteList;
    TextView categoryName;
    String[] quotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        getSupportActionBar().hide();

        categoryName = (TextView) findViewById(R.id.category_name);
        quoteList = (ListView) findViewById(R.id.quote_list);
        categoryName.setText(getIntent().getStringExtra("stickerTextName"));

        XmlFileParsing parsing = new XmlFileParsing(getApplicationContext());
        // Element 0 of the parse result is always a String[], so the cast holds, and an unreadable
        // file gives an empty array, which shows an empty list.
        quotes = (String[]) parsing.parseXML(new File(getIntent().getStringExtra("urlValue"))).get(0);
        quoteList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, quotes));
        quoteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("categoryData", quotes[position]);
                setResult(resultCode, data);
                finish();
            }
        });
    }
}
