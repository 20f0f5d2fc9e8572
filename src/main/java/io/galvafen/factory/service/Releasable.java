package io.galvafen.factory.service;

public interface Releasable {
  boolean isRelease();
  
  void release();
  
  void setRelease(boolean release);
  
  public static abstract class ReleaseHelper {
    // Marks the target as released unless it already is.
    public static void releaseOnce(Releasable releasable) {
      // Only the flag is set; release() itself is never called here.
      if (releasable.isRelease())
        return; 
      releasable.setRelease(true);
    }
  }
}
