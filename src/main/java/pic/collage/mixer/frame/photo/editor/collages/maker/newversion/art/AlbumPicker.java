/*
 * Builds an album list and an image grid from the device's MediaStore images. The constructor
 * reads every image into one album per bucket display name, sorts the albums, wires the list and
 * grid listeners, and then picks a default album. Picking an album marks it selected, reloads
 * paths for its bucket id and rebinds the grid to a new adapter. buckets and paths are read by the
 * adapters and listeners that are handed this picker, and paths is replaced on each load.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class AlbumPicker {
	boolean selectable;
	/**
	 * One AlbumItem per distinct bucket display name, in sorted order once the constructor
	 * finishes; list positions index into it.
	 */
	ArrayList buckets;
	private AlbumListAdapter bucketAdapter;
	ListView listView;
	private GridView gridView;
	private TextView emptyView;
	/**
	 * File paths of the bucket shown in the grid; a new list replaces it on every loadImages call.
	 */
	ArrayList paths;
	private PathGridAdapter gridAdapter;
	private LinearLayout root;
	private ArrayList<String> selectedItems = new ArrayList<String>();
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	PathSelectListener pathListener;
	
	boolean showThumbnails = true;
	
	public AlbumPicker(Context context, LinearLayout root, PathSelectListener listener) {
		this.root =root;
		this.pathListener = listener;
		// Must run first, since the adapter below is handed buckets and the size check and default
		// pick read it.
		loadBuckets();
		imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
		
		// Lets the image loader apply EXIF orientation when it decodes thumbnails.
		builder.considerExifParams(true);
		displayOptions = builder.build();
		
		bucketAdapter = new AlbumListAdapter(this, this.root.getContext(), buckets);
		ArrayList<String> itemList = new ArrayList<String>();

		listView = (ListView) this.root.findViewById(R.id.listViewImage);
		gridView = (GridView) this.root.findViewById(R.id.gridGallery);
		emptyView = (TextView) this.root.findViewById(R.id.textview_no_gallery_image);

		listView.setAdapter(bucketAdapter);
		listView.setOnScrollListener(new AlbumScrollListener(this));
		listView.setOnItemClickListener(new AlbumPickerItemClickListener(this));
		gridView.setOnItemClickListener(new AlbumItemClickListener(this));
		if (buckets.size() > 0) {
			// Sorting comes before the default pick, so the index chosen there matches the list's
			// positions.
			Collections.sort(buckets, new NameComparator(this));
		}
	
		// Must come last: it uses listView, gridView and emptyView, which are looked up above.
		selectDefaultBucket();
	}
	
    /**
     * Clears every album's selected flag and then sets only index i, so i must be below
     * buckets.size(). The scroll is posted so it runs after the list handles the data change.
     */
    void selectBucket(int i) {
        if (buckets != null && buckets.size() > 0) {
            for (int j = 0; j < buckets.size(); j++) {
                ((AlbumItem) buckets.get(j)).setSelected(false);
            }
            ((AlbumItem) buckets.get(i)).setSelected(true);
            if (bucketAdapter != null && listView != null) {
                bucketAdapter.notifyDataSetChanged();
                listView.post(new BucketScrollRunnable(this, i));
            }
        }
    }
    /**
     * Fills paths with one bucket's paths, newest first. The grid is swapped for the
     * empty-text view when no path remains.
     */
    void loadImages(String bucketId) {
	    Cursor cursor = root
        .getContext()
        .getContentResolver()
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
		    new String[] {
		        MediaStore.MediaColumns.DATA,
		        MediaStore.Images.Media._ID
		    }, "bucket_id=?", new String[] {
		        bucketId
		    }, "datetaken DESC");
	    // A fresh list on each call, so the grid never mixes two buckets.
	    paths = new ArrayList();
	    for (int i = 0; i < cursor.getCount(); i++) {
	        cursor.moveToPosition(i);
	        // Rows arrive newest first because of the datetaken DESC order, and paths keeps that
	        // order.
	        addImagePath(cursor, cursor
	            .getColumnIndex(MediaStore.MediaColumns.DATA));
	    }
	    cursor.close();
	
	    // The grid is shown first and hidden again below if no path was added.
	    emptyView.setVisibility(View.GONE);
	    gridView.setVisibility(View.VISIBLE);
	    gridAdapter = new PathGridAdapter(this, root.getContext(), paths);
	    gridView.setAdapter(gridAdapter);
	    // paths was just created, so only the size check can be true here.
	    if (paths == null || paths.size() <= 0) {
	        emptyView.setVisibility(View.VISIBLE);
	        gridView.setVisibility(View.INVISIBLE);
	    }
	}
    private void addImagePath(Cursor cursor, int columnIndex) {
	    // File.length() returns 0 both for an empty file and for a path that does not exist, so
	    // both are skipped.
	    if ((new File(cursor.getString(columnIndex)).length() == 0)){
	    	
	    } else {
	        paths.add(cursor.getString(columnIndex));
	    }
	}
    private void loadBuckets() {
	    selectable = true;
	    // Each row is one image, newest first across all buckets.
	    buckets = new ArrayList();
	    Cursor cursor = root
	        .getContext()
	        .getContentResolver()
	        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
	            new String[] {
	                MediaStore.MediaColumns.DATA, MediaStore.Images.Media._ID,
	                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
	                MediaStore.Images.ImageColumns.BUCKET_ID
	            }, null, null, "datetaken DESC");
	    HashSet seenNames = new HashSet();
	    for (int i = 0; i < cursor.getCount(); i++) {
	        AlbumItem album = new AlbumItem(this );
	
	        cursor.moveToPosition(i);
	        int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
	        int nameIndex = cursor
	            .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
	        int bucketIdIndex = cursor
	            .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
	        cursor.getColumnIndex(MediaStore.MediaColumns._ID);
	        String bucketName = cursor.getString(nameIndex);
	        album.setName(bucketName);
	        album.setPath(cursor.getString(dataIndex));
	        album.bucketId = cursor.getString(bucketIdIndex);
	        // HashSet.add returns false for a name already seen. So only the first and newest row
	        // for each display name becomes an album, and its path is that album's newest image. A
	        // later bucket with the same name adds no entry.
	        if (seenNames.add(bucketName)){
	            buckets.add(album);
	         }
	        
	    }
	    cursor.close();
	}
    private void selectDefaultBucket() {
	    int i = -1;
	    int count =0;
	    
	    // Prefer the camera bucket, otherwise the bucket with the most images
	    if (buckets != null) {
	    	int j=-1;
	    	int maxcnt=0;
	    	// Worked case: sorted albums [A with 5, Camera with 2, B with 9] first pick A at index
	    	// 0, then stop at Camera at index 1, and B is never counted. With no camera album, the
	    	// first strictly larger count wins, so a tie keeps the earlier index.
	    	for(int index=0;index<buckets.size();index++){
	    		if (!(((AlbumItem) buckets.get(index)).getName().equalsIgnoreCase("camera"))) {
	    			count = countImages(((AlbumItem) buckets.get(index)).bucketId);
	    			if(count>maxcnt){
	    				maxcnt = count;
	    				j=index;
	    			}
	    		}else{
	    			j = index;
	    			break;
	    		}
	         }
	    	// j stays -1 when buckets is empty or no non-camera album counts above 0, and then
	    	// nothing is selected or loaded.
	    	i=j;
	     }else
	         i = -1;
	   
	    if (i != -1 && listView != null) {
	        selectBucket(i);
	        loadImages(((AlbumItem) buckets.get(i)).bucketId);
	        listView.post(new ScrollToPositionRunnable(this , i));
	    }
	}
    /**
     * Counts the rows for one bucket id. It returns -1 when the query gives no cursor, and -1 can
     * never beat maxcnt's starting value of 0.
     */
    private int countImages(String bucketId) {
        Cursor cursor = root.getContext().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.MediaColumns.DATA,
                        MediaStore.Images.Media._ID
                }, "bucket_id=?", new String[]{
                        bucketId
                }, "datetaken DESC");
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            return count;
        } else
            return -1;
    }
	  
	
}
