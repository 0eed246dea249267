// Stand-in for the Facebook audience network's ad type.
package com.facebook.ads;

public interface Ad {
}
