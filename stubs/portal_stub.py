#!/usr/bin/env python3
"""Sign-in portal stand-in for the auth service -- a test double, not the real sign-in portal.

Serves the one URL the auth service calls through auth.portal.url (PortalClient):
  POST /terms/parseToken   body {"token": ".."}
       -> {"code":"0","msg":"success","data":{"loginName":..,"currentTenantId":..}}
          for a token listed in the data file;
          {"code":"401","msg":"invalid token"} (no data) for any other token or a bad body.
Tokens come from a JSON data file (default portal_tokens.json beside this file), read again on
every request: {"tokens": {"<token>": {"loginName": "..", "currentTenantId": ".."}, ..}}.

Start: python3 stubs/portal_stub.py [--port 18090] [--data stubs/portal_tokens.json]
"""
import argparse
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PARSE_TOKEN_PATH = "/terms/parseToken"
data_file = None


def load_tokens():
    with open(data_file, encoding="utf-8") as f:
        return json.load(f).get("tokens", {})


class Handler(BaseHTTPRequestHandler):
    def _send(self, status, body):
        raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=utf-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def do_POST(self):
        if self.path.split("?")[0] != PARSE_TOKEN_PATH:
            self._send(404, {"code": "404", "msg": "not found"})
            return
        length = int(self.headers.get("Content-Length") or 0)
        try:
            token = json.loads(self.rfile.read(length) or b"{}").get("token")
        except (ValueError, AttributeError):
            token = None
        entry = load_tokens().get(token) if isinstance(token, str) else None
        if entry is None:
            self._send(200, {"code": "401", "msg": "invalid token"})
            return
        self._send(200, {"code": "0", "msg": "success",
                         "data": {"loginName": entry.get("loginName"),
                                  "currentTenantId": entry.get("currentTenantId")}})

    def log_message(self, fmt, *args):
        sys.stderr.write("portal-stub %s\n" % (fmt % args))


def main():
    global data_file
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description="sign-in portal stand-in")
    parser.add_argument("--port", type=int, default=18090)
    parser.add_argument("--data", default=os.path.join(here, "portal_tokens.json"))
    args = parser.parse_args()
    data_file = args.data
    load_tokens()  # fail early on a bad data file
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("portal stand-in on 127.0.0.1:%d, tokens from %s" % (args.port, data_file), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
