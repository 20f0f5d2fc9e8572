#!/usr/bin/env bash
# Starts the app from its launcher activity under Robolectric (the host): prints the activity it
# reaches and the texts on screen, and saves target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
