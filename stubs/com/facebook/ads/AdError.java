// Stand-in for the Facebook audience network's ad error.
package com.facebook.ads;

public class AdError {
}
