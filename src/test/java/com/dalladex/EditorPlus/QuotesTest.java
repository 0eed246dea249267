/*
 * Drives the quote-picking chain under Robolectric: the launcher opens the Imageffect quote
 * screen, which starts CategoryGridView for a result, which in turn starts LIstView for a result.
 * Each hop takes the intent the previous activity started and builds the next activity from it
 * with follow. Results travel back only through receiveResult, innermost first. The other tests
 * check that every grid tile points at a quote file of its own, that a failed download starts no
 * list, and how XmlFileParsing reads a quote file.
 */
package com.dalladex.EditorPlus;

import static com.dalladex.EditorPlus.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesTest {

    @Test
    public void quotePickedFromTheGridShowsOnTheQuoteScreen() {
        // Walks the whole chain from the launcher, so the test also covers the buttons that open
        // each screen.
        ChooseOption launcher = launcher();
        launcher.findViewById(R.id.open_quotes).performClick();
        Imageffect quoteScreen = follow(shadowOf(launcher).getNextStartedActivity(), Imageffect.class);
        quoteScreen.findViewById(R.id.choose_quote).performClick();
        ShadowActivity.IntentForResult gridRequest = shadowOf(quoteScreen).getNextStartedActivityForResult();
        CategoryGridView grid = follow(gridRequest.intent, CategoryGridView.class);

        GridView tiles = (GridView) grid.findViewById(R.id.Sticker_id);
        // The grid must hold 16 category tiles, and the tile at position 3 must be Dreams, which
        // is the tile clicked below.
        assertEquals(16, tiles.getAdapter().getCount());
        TextView dreamsLabel = (TextView) tiles.getAdapter().getView(3, null, tiles).findViewById(R.id.stickername);
        assertEquals("Dreams", dreamsLabel.getText().toString());
        // Position and id are both 3; the list screen is then started for a result, which is why
        // the next line reads it from getNextStartedActivityForResult.
        tiles.performItemClick(null, 3, 3);
        ShadowActivity.IntentForResult listRequest = shadowOf(grid).getNextStartedActivityForResult();
        LIstView list = follow(listRequest.intent, LIstView.class);

        assertEquals("Dreams", ((TextView) list.findViewById(R.id.category_name)).getText().toString());
        ListView quotes = (ListView) list.findViewById(R.id.quote_list);
        // The Dreams file must yield three quotes, and item 1 is the middle one, so the test also
        // checks the order of the quotes.
        assertEquals(3, quotes.getAdapter().getCount());
        String chosen = (String) quotes.getAdapter().getItem(1);
        assertEquals("Sleep on it, then wake up and chase it.", chosen);
        quotes.performItemClick(null, 1, 1);
        // Picking a quote finishes the list at once, so its result code and intent can be read
        // next.
        assertTrue(list.isFinishing());

        // Passes the list's result to the grid under the grid's own request intent; the grid must
        // then finish with result code 11.
        shadowOf(grid).receiveResult(listRequest.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(grid.isFinishing());
        assertEquals(11, shadowOf(grid).getResultCode());
        // Forwards code 11 and the grid's result intent to the quote screen, which must show the
        // chosen quote.
        shadowOf(quoteScreen).receiveResult(gridRequest.intent, 11, shadowOf(grid).getResultIntent());
        assertEquals(chosen, ((TextView) quoteScreen.findViewById(R.id.quote_text)).getText().toString());
    }

    @Test
    public void everyTileOpensItsOwnCategoryAndCancelCloses() {
        // Builds the grid straight from an explicit intent, without going through the launcher.
        CategoryGridView grid = follow(new Intent(app(), CategoryGridView.class), CategoryGridView.class);
        GridView tiles = (GridView) grid.findViewById(R.id.Sticker_id);
        String[] labels = grid.getResources().getStringArray(R.array.Category_type);
        Set<String> firstQuotes = new HashSet<>();
        // For each tile, the started intent must carry the tile's label as "stickerTextName" and a
        // quote file path as "urlValue", and that file must parse to three quotes.
        for (int i = 0; i < 16; i++) {
            tiles.performItemClick(null, i, i);
            Intent listIntent = shadowOf(grid).getNextStartedActivity();
            assertEquals(labels[i], listIntent.getStringExtra("stickerTextName"));
            // parseXML returns a list whose first element is the String array of quotes.
            String[] quotes = (String[]) new XmlFileParsing(grid).parseXML(new File(listIntent.getStringExtra("urlValue"))).get(0);
            assertEquals(labels[i], 3, quotes.length);
            firstQuotes.add(quotes[0]);
        }
        // Sixteen distinct first quotes show that no two tiles open the same file.
        assertEquals("each tile opens a file of its own", 16, firstQuotes.size());
        grid.findViewById(R.id.cancelBtn_id).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void failedDownloadOpensNoList() throws Exception {
        CategoryGridView grid = follow(new Intent(app(), CategoryGridView.class), CategoryGridView.class);
        // Points the grid's download at an address that this test expects to fail.
        grid.downloadUrl = "http://localhost:1/Dreams.xml";
        // get() blocks until the background work ends; idle() then runs whatever it posted to the
        // main looper, so an activity it started would show up in the next check.
        grid.new AsyncTaskRunner().execute().get();
        idle();
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void parserReadsEachQuoteTrimmedInOrderAndNothingFromAMissingFile() throws Exception {
        File file = new File(app().getCacheDir(), "quotes.xml");
        try (FileWriter writer = new FileWriter(file)) {
            // The first quote is wrapped in whitespace and the second holds an escaped ampersand,
            // so the assertion checks trimming, entity decoding and document order.
            writer.write("<quotes>\n  <quote>\n    First one.\n  </quote>\n  <quote>Second &amp; last.</quote>\n</quotes>\n");
        }
        XmlFileParsing parsing = new XmlFileParsing(app());
        assertArrayEquals(new String[]{"First one.", "Second & last."}, (String[]) parsing.parseXML(file).get(0));
        // A missing file must give an empty array rather than an exception.
        assertEquals(0, ((String[]) parsing.parseXML(new File(app().getCacheDir(), "missing.xml")).get(0)).length);
    }
}
